/*
 * Shows a chat list of MsgEntity rows like ChatAdapter1, but with six item types, sender name,
 * avatar and time labels, and a long-press copy popup on message text. The constructor reads the
 * nickname and avatar once from GetInfo.getInfoX and keeps the defaults when that returns null.
 * addData and setList update the list and then call updateLastReceivePosition, which marks the
 * single received row allowed to type out its text in bindAiMessage. Clicks on video and chaye
 * rows are registered as child-view clicks for the library's child click listener, and
 * onAppStateChanged stops or resumes typing as the app moves between background and foreground.
 */
package com.pelledex.smartemployees.view.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.bean.AppGetInfoX;
import com.pelledex.smartemployees.xutil.TimeXutils;
import com.pelledex.smartemployees.xutil.img.FrameAnimationUtil;
import com.pelledex.smartemployees.xutil.img.ImgLoader;
import com.pelledex.smartemployees.xutil.textvie.TypeWriterHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatAdapter2 extends BaseMultiItemQuickAdapter<MsgEntity, ChatAdapter2.TypeWriterViewHolder> {
    private int lastReceivePosition = -1;
    private boolean isAppInForeground = true;
    private FrameAnimationUtil frameAnimationUtil;
    public boolean nolicke = true;
    int[] resIds = {R.mipmap.zhenimg_01, R.mipmap.zhenimg_02, R.mipmap.zhen_img03};

    /**
     * Filled by the constructor and shown on every SEND row; sendNickname keeps its default when
     * the fetched nickname is empty.
     */
    private String sendImgUrl = ""; // 用户头像
    private String sendNickname = "数智员工"; // 用户昵称


    /**
     * Static, so a holder keeps no reference to the adapter; createBaseViewHolder builds it
     * directly.
     */
    public static class TypeWriterViewHolder extends BaseViewHolder {
        TextView tvContent;
        private final TypeWriterHelper typeWriterHelper;
        private ClipboardManager clipboardManager;

        public TypeWriterViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            // The helper is created with 30 as in ChatAdapter1 and is bound to tvContent for the
            // life of the holder.
            typeWriterHelper = new TypeWriterHelper(tvContent, 30);
            // The clipboard service is fetched once per holder from the item view's context.
            clipboardManager = (ClipboardManager) itemView.getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            setupLongClick();
        }

        public TypeWriterHelper getTypeWriterHelper() {
            return typeWriterHelper;
        }

        // 设置长按监听
        private void setupLongClick() {
            // The long press is consumed only when there is text; returning false otherwise lets
            // the press go on to other handlers.
            tvContent.setOnLongClickListener(v -> {
                if (!TextUtils.isEmpty(tvContent.getText())) {
                    showCopyPopup(v);
                    return true;
                }
                return false;
            });
        }

        // 显示复制弹窗
        private void showCopyPopup(View anchorView) {
            // A new popup is built on each long press, and both actions dismiss it. Copy reads
            // tvContent at click time, not at the time of the press.
            CustomPop2 popup = new CustomPop2(anchorView.getContext());
            popup.setOnItemClickListener(new CustomPop2.OnItemClickListener() {
                @Override
                public void onCopyClick() {
                    // 复制文本到剪贴板
                    ClipData clip = ClipData.newPlainText("message", tvContent.getText());
                    clipboardManager.setPrimaryClip(clip);
                    popup.dismiss();
                }

                @Override
                public void onCancelClick() {
                    popup.dismiss();
                }
            });
            popup.show(anchorView);
        }

        public void bindData(MsgEntity item) {
        }
    }

    @Override
    protected TypeWriterViewHolder createBaseViewHolder(View view) {
        // Every row is built as this holder type, so the getTypeWriterHelper calls on recycle and
        // detach have a helper for all six types.
        return new TypeWriterViewHolder(view);
    }


    // ViewHolder 的弱引用管理
    private final SparseArray<WeakReference<TypeWriterViewHolder>> viewHolders = new SparseArray<>();


    public ChatAdapter2() {
        super(new ArrayList<>());
        // getUser_info() is read whenever infoX is non-null. The avatar is copied even when empty;
        // the nickname is copied only when it is non-empty.
        AppGetInfoX infoX = GetInfo.getInfoX();
        if (infoX!=null){
            if (!TextUtils.isEmpty(infoX.getUser_info().getNickname())) sendNickname= infoX.getUser_info().getNickname();
            sendImgUrl=infoX.getUser_info().getAvatar();
        }
        // Each addItemType pairs a MsgEntity type with its layout; the SEND and RECEIVE layouts
        // differ from those in ChatAdapter1.
        addItemType(MsgEntity.TYPE_first, R.layout.mainfirstitem);
        addItemType(MsgEntity.TYPE_SEND, R.layout.item_msg_send);
        addItemType(MsgEntity.TYPE_RECEIVE, R.layout.item_msg_receive);
        addItemType(MsgEntity.TYPE_loading, R.layout.leftloading_show);
        addItemType(MsgEntity.TYPE_chaye, R.layout.chayeshouitem);
        addItemType(MsgEntity.TYPE_video, R.layout.video_houitem);
    }

    @Override
    protected void convert(TypeWriterViewHolder holder, MsgEntity item) {
        // 存储弱引用
        viewHolders.put(holder.getAdapterPosition(), new WeakReference<>(holder));

        switch (holder.getItemViewType()) {
            case MsgEntity.TYPE_video:
                // Video rows register child clicks on tv_content and noSeeTv only when isNoclick
                // is true; otherwise the host's child listener gets nothing from them.
                if (item.isNoclick()){
                    holder.addOnClickListener(R.id.tv_content);
                    holder.addOnClickListener(R.id.noSeeTv);
                }
                break;
            case MsgEntity.TYPE_chaye:
                TextView tv_content = holder.getView(R.id.tv_content);
                tv_content.setText(item.getContent());
                // The tag holds getInputStr as a string for the click handler to read;
                // concatenating with "" turns a null into the text "null".
                if (item.isIschyeClink()){
                    tv_content.setTag(""+item.getInputStr());
                    holder.addOnClickListener(R.id.tv_content);

                }
                break;
                case MsgEntity.TYPE_loading:
                ImageView aihuimg = holder.getView(R.id.aihuiImg);
                // The type-3 row is bound with resIds and 800 like ChatAdapter1. The earlier
                // instance in the field is released before this one replaces it.
                if (frameAnimationUtil != null) {
                    frameAnimationUtil.release();
                }
                frameAnimationUtil = new FrameAnimationUtil(mContext, resIds, aihuimg, 800, true);
                frameAnimationUtil.start();
                break;
            case MsgEntity.TYPE_RECEIVE:
                // dateToLong turns getTvTime into a long and minuteToHour formats it for tv_time;
                // SEND rows repeat the same steps.
                String friendlyTime = TimeXutils.minuteToHour(TimeXutils.dateToLong(item.getTvTime()));
                holder.setText(R.id.tv_time, friendlyTime);
                bindAiMessage(holder, item);
                break;
            case MsgEntity.TYPE_SEND:
                holder.setText(R.id.tv_name, sendNickname);
                RoundedImageView itemheadimg = holder.getView(R.id.itemheadimg);
                // sendImgUrl may still be empty when no info was loaded, and it is passed to
                // disnopheadlay as it is.
                ImgLoader.disnopheadlay(mContext,sendImgUrl,itemheadimg);
                friendlyTime = TimeXutils.minuteToHour(TimeXutils.dateToLong(item.getTvTime()));
                holder.setText(R.id.tv_time, friendlyTime);
                holder.setText(R.id.tv_content, item.getContent());
                break;
            default:
                break;
        }

    }

    /**
     * Stops and releases the current loading animation whether or not a row is removed. If the
     * removed last row was the marked received row, the mark is reset to -1.
     */
    public void removeLastItem() {
        if (frameAnimationUtil != null) {
            frameAnimationUtil.stop();
        }
        if (frameAnimationUtil != null) {
            frameAnimationUtil.release();
        }

        if (getData().isEmpty()) {
            return;
        }
        int lastPosition = getData().size() - 1;
        getData().remove(lastPosition);
        notifyItemRemoved(lastPosition);
        if (lastReceivePosition == lastPosition) {
            lastReceivePosition = -1;
        }
    }

    /**
     * Stops any typing the reused holder was running and tags the view with the item id before
     * deciding how to show the content.
     */
    private void bindAiMessage(TypeWriterViewHolder holder, MsgEntity item) {
        holder.bindData(item);

        // 获取助手实例和 TextView
        final TypeWriterHelper typeWriterHelper = holder.getTypeWriterHelper();
        final TextView textView = holder.getView(R.id.tv_content);

        // 停止当前动画并重置状态
        typeWriterHelper.stopTyping();

        // 设置唯一标识符以区分不同消息
        textView.setTag(R.id.tag_msg_id, item.getId());

        // 检查是否需要播放动画
        final int adapterPosition = holder.getAdapterPosition();
        // Every condition must hold to animate: the marked row, the foreground, an unfinished
        // item, an idle helper and isIshowAn. Otherwise the full text is set directly.
        final boolean needAnimation = adapterPosition == lastReceivePosition &&
                lastReceivePosition != -1 &&
                isAppInForeground &&
                !item.isAnimationCompleted() &&
                !typeWriterHelper.isTyping() && item.isIshowAn();

        if (needAnimation) {
            // On completion the item is flagged and the row captured at bind time is rebound, so
            // the next bind shows plain text.
            typeWriterHelper.startTyping(item.getContent(), () -> {
                item.setAnimationCompleted(true);
                notifyItemChanged(adapterPosition);
            });
        } else {
            // 直接显示文本（避免动画覆盖）
            textView.setText(item.getContent());
            if (item.isAnimationCompleted()) {
                typeWriterHelper.stopTyping();
            }
        }
    }



    /**
     * Scans from the end for the last RECEIVE row and drops it if any SEND row follows. Example:
     * [RECEIVE, loading] gives 0, and [RECEIVE, SEND, loading] gives -1. The old and new rows are
     * rebound only when the index changes.
     */
    private void updateLastReceivePosition() {
        int oldPosition = lastReceivePosition;
        // 获取当前数据列表
        List<MsgEntity> dataList = getData();
        // 重置最后接收位置标志
        lastReceivePosition = -1;

        // 从列表末尾向前遍历，查找最后一条类型为2的消息
        for (int i = dataList.size() - 1; i >= 0; i--) {
            // 检查当前消息项的类型是否为2
            if (dataList.get(i).getItemType() == MsgEntity.TYPE_RECEIVE) {
                lastReceivePosition = i; // 记录最后接收位置
                // 检查该位置之后是否有类型为1的消息
                for (int j = i + 1; j < dataList.size(); j++) {
                    if (dataList.get(j).getItemType() == MsgEntity.TYPE_SEND) {
                        lastReceivePosition = -1; // 有类型为1的消息，重置标志
                        break;
                    }
                }
                break; // 找到后退出循环
            }
        }
        // 如果最后接收位置发生变化，通知适配器更新相关项
        if (oldPosition != lastReceivePosition) {
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition); // 通知旧位置项更新
            }
            if (lastReceivePosition != -1) {
                notifyItemChanged(lastReceivePosition); // 通知新位置项更新
            }
        }
    }



    @Override
    public void onViewRecycled(TypeWriterViewHolder holder) {
        super.onViewRecycled(holder);
        // 停止动画，防止复用混乱
        holder.getTypeWriterHelper().stopTyping();
        // 从映射表中移除
        viewHolders.remove(holder.getAdapterPosition());
        // Clears the plain tag set on chaye rows so a reused holder carries no stale input string;
        // the tag_msg_id tag is left as it is.
        if (holder.tvContent!=null){
            holder.tvContent.setTag(null);
        }
    }

    public void setNoClick(boolean nolicke){
        this.nolicke=nolicke;
    }


    @Override
    public void onViewDetachedFromWindow(TypeWriterViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // 额外停止动画
        holder.getTypeWriterHelper().stopTyping();
    }

    // 生命周期管理
    public void onAppStateChanged(boolean isForeground) {
        // The flag is set first because the rebind done by resumeLastAnimation reads it inside
        // bindAiMessage.
        isAppInForeground = isForeground;
        if (!isForeground) {
            stopAllAnimations();
        } else {
            resumeLastAnimation();
        }
    }

    /**
     * Inserts at the top and shifts the mark by one so it stays on the same received row; no
     * rescan runs.
     */
    public void firstData(MsgEntity msgEntity) {
        getData().add(0, msgEntity);
        notifyItemInserted(0);
        if (lastReceivePosition != -1) {
            lastReceivePosition++;
        }
    }

    /**
     * Appends and then recomputes the mark, so a new received row can animate and a new SEND row
     * ends the previous one's chance to animate.
     */
    @Override
    public void addData(MsgEntity data) {
        getData().add(data);
        notifyItemInserted(getData().size() - 1);
        updateLastReceivePosition();
    }

    /**
     * Clears and refills the adapter's own list rather than swapping it, then recomputes the mark
     * after the full refresh.
     */
    public void setList(List<MsgEntity> responseList) {
        List<MsgEntity> entities = getData();
        entities.clear();
        entities.addAll(responseList);
        notifyDataSetChanged();
        updateLastReceivePosition();
    }


    /**
     * Walks every stored entry; holders already collected return null and are skipped.
     */
    private void stopAllAnimations() {
        for (int i = 0; i < viewHolders.size(); i++) {
            TypeWriterViewHolder holder = viewHolders.valueAt(i).get();
            if (holder != null) {
                holder.getTypeWriterHelper().stopTyping();
            }
        }
    }

    /**
     * Only an unfinished marked item is rebound, which lets bindAiMessage start typing again.
     */
    private void resumeLastAnimation() {
        if (lastReceivePosition != -1) {
            MsgEntity item = getData().get(lastReceivePosition);
            if (!item.isAnimationCompleted()) {
                notifyItemChanged(lastReceivePosition);
            }
        }
    }
}
