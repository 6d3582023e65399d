/*
 * Binds MsgEntity rows to four registered layouts (first, send, receive, loading) and plays a
 * typewriter animation on at most one row: the newest receive row with no send row after it.
 * addData, setList, firstData and removeLastItem keep lastReceivePosition in step with the list.
 * bindAiMessage compares that index with each bound holder's position to choose between typing and
 * setting the text at once. convert fills a sparse array of weak holder references, and
 * onAppStateChanged uses it to stop every typewriter in the background and to rebind the newest
 * receive row on return.
 */
package com.pelledex.smartemployees.view.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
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

public class ChatAdapter3 extends BaseMultiItemQuickAdapter<MsgEntity, ChatAdapter3.TypeWriterViewHolder> {

    private FrameAnimationUtil frameAnimationUtil;


    /**
     * Index of the newest receive row that has no send row after it, or -1 when there is none;
     * only the row at this index may type.
     */
    private int lastReceivePosition = -1;
    /**
     * Set by onAppStateChanged; while false, bindAiMessage always shows the full text without
     * typing.
     */
    private boolean isAppInForeground = true;
    /**
     * Frames for the loading row's animation, passed in this order to FrameAnimationUtil in
     * convert.
     */
    int[] resIds = new int[]{
            R.mipmap.zhenimg_01,
            R.mipmap.zhenimg_02,
            R.mipmap.zhen_img03};
    private String sendImgUrl = "";
    /**
     * Defaults for send rows. The constructor replaces the nickname only when user info exists and
     * its nickname is non-empty, but replaces the avatar even when it is empty.
     */
    private String sendNickname = "数智员工";


    /**
     * Keyed by the adapter position at bind time. Weak references let recycled holders be
     * collected; stopAllAnimations skips cleared entries.
     */
    private final SparseArray<WeakReference<TypeWriterViewHolder>> viewHolders = new SparseArray<>();


    public ChatAdapter3() {
        super(new ArrayList<>());



        // Read once here, so send rows keep this nickname and avatar for the adapter's whole life.
        AppGetInfoX info = GetInfo.getInfoX();

        if (info != null) {
            if (!TextUtils.isEmpty(info.getUser_info().getNickname())) {
                sendNickname = info.getUser_info().getNickname();
            }
            sendImgUrl = info.getUser_info().getAvatar();
        }
        // Each type code from MsgEntity.getItemType selects the layout inflated for its row.
        addItemType(MsgEntity.TYPE_first, R.layout.mainfirstitem);


        addItemType(MsgEntity.TYPE_SEND, R.layout.item_msg_send);
        addItemType(MsgEntity.TYPE_RECEIVE, R.layout.item_msg_receive);


        addItemType(MsgEntity.TYPE_loading, R.layout.leftloading_show);
    }

    public class TypeWriterViewHolder extends BaseViewHolder {
        TextView tvContent;
        private final TypeWriterHelper typeWriterHelper;
        private SelectTextHelper selectTextHelper;
        private ClipboardManager clipboardManager;

        public TypeWriterViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            // One typewriter per holder, reused across binds; bindAiMessage stops it before every
            // rebind, so no typing carries over from an earlier row.
            typeWriterHelper = new TypeWriterHelper(tvContent, 30);
            // 初始化剪贴板管理器
            clipboardManager = (ClipboardManager) itemView.getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);


            // The selection helper consumes all touches on the content view; its copy and
            // select-all buttons call back into showCustomPopup and selectAllText.
            selectTextHelper = new SelectTextHelper(tvContent);
            selectTextHelper.setOnSelectListener(new SelectTextHelper.OnSelectListener() {
                @Override
                public void onTextSelected(CharSequence selectedText) {
                    showCustomPopup(selectedText);
                }

                @Override
                public void onSelectAll() {
                    selectAllText();
                }
            });

        }

        /**
         * 全选文本
         */
        private void selectAllText() {
            // Empty text returns at once, so no zero-length span is set and no popup opens.
            if (tvContent.getText().length() == 0) return;

            // Wraps the current text, keeping its spans, and highlights the whole range; the popup
            // then copies the full text.
            Spannable spannable = Spannable.Factory.getInstance()
                    .newSpannable(tvContent.getText());
            spannable.setSpan(
                    new BackgroundColorSpan(0xFFB4D8FD), // 高亮颜色
                    0,
                    tvContent.getText().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            tvContent.setText(spannable);
            showCustomPopup(tvContent.getText());
        }

        /**
         * 显示自定义弹窗
         */
        private void showCustomPopup(CharSequence selectedText) {

            // A new popup per call. Copy puts the given text on the clipboard, and both buttons
            // clear the selection highlight.
            CustomPop2 popup = new CustomPop2(itemView.getContext());
            popup.setOnItemClickListener(new CustomPop2.OnItemClickListener() {
                @Override
                public void onCopyClick() {
                    // 复制到剪贴板
                    ClipData clip = ClipData.newPlainText("message", selectedText);
                    clipboardManager.setPrimaryClip(clip);

                    // 清除选择
                    selectTextHelper.clearSelection();
                }

                @Override
                public void onCancelClick() {
                    selectTextHelper.clearSelection();
                }
            });


            popup.show(tvContent);
        }

        public TypeWriterHelper getTypeWriterHelper() {
            return typeWriterHelper;
        }

        public void bindData(MsgEntity data) {
        }


    }

    @Override
    protected void convert(TypeWriterViewHolder holder, MsgEntity item) {
        // A holder bound again at another position adds a second key; the weak reference keeps the
        // old entry from holding the view.
        viewHolders.put(holder.getAdapterPosition(),
                new WeakReference<>(holder));
        // First rows have no case here and keep their layout as inflated.
        switch (holder.getItemViewType()) {
            case MsgEntity.TYPE_SEND:
                holder.setText(R.id.tv_name, sendNickname);
                RoundedImageView sendImg = holder.getView(R.id.itemheadimg);
                ImgLoader.disnopheadlay(mContext, sendImgUrl, sendImg);


                // The stored time string is parsed to a long, then formatted by TimeXutils;
                // receive rows show time the same way.
                holder.setText(R.id.tv_time, TimeXutils.minuteToHour(TimeXutils.dateToLong(item.getTvTime())));
                holder.setText(R.id.tv_content, item.getContent());

                break;

            case MsgEntity.TYPE_RECEIVE:

                holder.setText(R.id.tv_time, TimeXutils.minuteToHour(TimeXutils.dateToLong(item.getTvTime())));
                bindAiMessage(holder, item);

                break;


            case MsgEntity.TYPE_loading:


                // Each bind of a loading row makes a new FrameAnimationUtil and releases the one
                // it replaces. removeLastItem stops and releases the latest one.
                ImageView aihuiImg = holder.getView(R.id.aihuiImg);
                if (frameAnimationUtil != null) {
                    frameAnimationUtil.release();
                }
                frameAnimationUtil = new FrameAnimationUtil(mContext,
                        resIds,
                        aihuiImg,
                        800, true);
                frameAnimationUtil.start();
                break;

        }
    }

    /**
     * Stops and releases the current loading animation, then removes the last row whatever its
     * type; on an empty list only the animation is stopped.
     */
    public void removeLastItem() {
        if (frameAnimationUtil != null) {
            frameAnimationUtil.stop();
        }
        if (frameAnimationUtil != null) {
            frameAnimationUtil.release();
        }
        if (getData().isEmpty()) return;

        int lastIndex = getData().size() - 1;
        getData().remove(lastIndex);
        notifyItemRemoved(lastIndex);
        // Only clears the marker; there is no rescan. With five rows and the marker at 4, removing
        // row 4 sets it to -1, and an earlier receive row does not take over.
        if (lastReceivePosition == lastIndex) {
            lastReceivePosition = -1;
        }

    }

    @Override
    public void onViewAttachedToWindow(TypeWriterViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Asks the content view's ancestors not to intercept its touch events, so selection drags
        // go to the selection helper.
        holder.tvContent.getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onBindViewHolder(TypeWriterViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Runs after convert, so clearSelection also rewrites the freshly bound text as a plain
        // string and drops the previous row's offsets.
        holder.selectTextHelper.clearSelection();
    }


    /**
     * 绑定AI消息
     */
    private void bindAiMessage(TypeWriterViewHolder holder, MsgEntity item) {


        holder.bindData(item);
        TypeWriterHelper typeWriterHelper = holder.getTypeWriterHelper();
        TextView tvContent = holder.getView(R.id.tv_content);

        // Stops typing left over from the row this holder showed before, so old text does not keep
        // typing into the new row.
        typeWriterHelper.stopTyping();

        tvContent.setTag(R.id.tag_msg_id, item.getId());

        final int adapterPosition = holder.getAdapterPosition();
        // Example: rows [first, send, receive] put the marker at 2, and row 2 types if the app is
        // in the foreground, the item is not completed, no typing is running and ishowAn is true.
        // Appending a send row sets the marker to -1, and row 2 is rebound with its full text.
        if (adapterPosition == lastReceivePosition &&
                lastReceivePosition != -1 &&
                isAppInForeground &&
                !item.isAnimationCompleted()
                && !typeWriterHelper.isTyping()
                && item.isIshowAn()) {

            // The finished callback marks the item completed and rebinds the index captured at
            // bind time, so the rebind takes the else branch.
            typeWriterHelper.startTyping(item.getContent(), () -> {
                item.setAnimationCompleted(true);
                notifyItemChanged(adapterPosition);
            });
        } else {

            // Any other case shows the whole content immediately.
            tvContent.setText(item.getContent());
            if (item.isAnimationCompleted()) {
                typeWriterHelper.stopTyping();
            }

        }
    }

    /**
     * Scans from the end for the last receive row, then clears the marker if any send row follows
     * it. [send, receive, loading] gives 1; [receive, send] gives -1. When the marker changes, the
     * old and new rows are rebound so that one stops and the other can start.
     */
    private void updateLastReceivePosition() {
        int oldPosition = lastReceivePosition;
        List<MsgEntity> data = getData();
        lastReceivePosition = -1;

        for (int i = data.size() - 1; i >= 0; i--) {

            if (data.get(i).getItemType() == MsgEntity.TYPE_RECEIVE) {
                lastReceivePosition = i;


                for (int j = i + 1; j < data.size(); j++) {
                    if (data.get(j).getItemType() == MsgEntity.TYPE_SEND) {
                        lastReceivePosition = -1;
                        break;
                    }
                }
                break;
            }
        }

        if (oldPosition != lastReceivePosition) {
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition);
            }
            if (lastReceivePosition != -1) {
                notifyItemChanged(lastReceivePosition);
            }
        }
    }


    @Override
    public void onViewRecycled(TypeWriterViewHolder holder) {
        super.onViewRecycled(holder);
        holder.getTypeWriterHelper().stopTyping();
        // Removes the entry keyed by the holder's current adapter position.
        viewHolders.remove(holder.getAdapterPosition());

    }

    @Override
    public void onViewDetachedFromWindow(TypeWriterViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The item stays uncompleted, so if it is still the marker row, a later rebind calls
        // startTyping again with its whole content.
        holder.getTypeWriterHelper().stopTyping();
    }


    /**
     * App状态变化处理
     */
    public void onAppStateChanged(boolean isForeground) {
        // Going to the background stops all typing; coming back rebinds only the marker row.
        isAppInForeground = isForeground;
        if (!isForeground) {
            stopAllAnimations();
        } else {
            resumeLastAnimation();
        }
    }

    /**
     * Every existing row moves down by one, so the marker is shifted rather than rescanned: a
     * marker at 3 becomes 4.
     */
    public void firstData(MsgEntity item) {

        getData().add(0, item);
        notifyItemInserted(0);
        if (lastReceivePosition != -1) {
            lastReceivePosition++;
        }
    }

    @Override
    public void addData(MsgEntity item) {

        getData().add(item);
        notifyItemInserted(getData().size() - 1);


        updateLastReceivePosition();

    }

    /**
     * Replaces every row in the adapter's own list, then rescans for the marker.
     */
    public void setList(List<MsgEntity> msgEntities) {
        getData().clear();

        getData().addAll( msgEntities);

        notifyDataSetChanged();
        updateLastReceivePosition();
    }

    private void stopAllAnimations() {
        // Visits every holder still held; references already cleared are skipped.
        for (int i = 0; i < viewHolders.size(); i++) {
            TypeWriterViewHolder holder = viewHolders.valueAt(i).get();
            if (holder != null) {
                holder.getTypeWriterHelper().stopTyping();
            }
        }
    }

    /**
     * Rebinds the marker row only while its item is not completed; bindAiMessage then decides
     * whether typing starts again.
     */
    private void resumeLastAnimation() {
        if (lastReceivePosition != -1) {
            MsgEntity lastItem = getData().get(lastReceivePosition);
            if (!lastItem.isAnimationCompleted()) {
                notifyItemChanged(lastReceivePosition);
            }
        }
    }
}
