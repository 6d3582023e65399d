/*
 * Shows a chat list of MsgEntity rows in a RecyclerView. It picks a layout for each item type and
 * types out the newest received message with a typewriter effect. addData and setList change the
 * backing list and then call updateLastReceivePosition, which marks the one position allowed to
 * animate; convert sends received rows to bindAiMessage, which checks that mark. One
 * FrameAnimationUtil field drives the loading row, and removeLastItem stops it. onAppStateChanged
 * ties typing to foreground state: it stops typing through weakly held view holders and rebinds
 * the pending row when the app returns.
 */
package com.pelledex.smartemployees.view.main;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.xutil.img.FrameAnimationUtil;
import com.pelledex.smartemployees.xutil.textvie.TypeWriterHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatAdapter1 extends BaseMultiItemQuickAdapter<MsgEntity, ChatAdapter1.TypeWriterViewHolder> {
    /**
     * Index of the received row that may run the typewriter, or -1 when there is none.
     * updateLastReceivePosition sets it, firstData shifts it, and removeLastItem clears it when
     * that row is removed.
     */
    private int lastReceivePosition = -1;
    /**
     * While false, bindAiMessage shows the full text and starts no typing.
     */
    private boolean isAppInForeground = true;
    private FrameAnimationUtil frameAnimationUtil;
    /**
     * Frames passed to FrameAnimationUtil for the loading row's image, together with 800 and true.
     */
    int[] resIds = {R.mipmap.zhenimg_01, R.mipmap.zhenimg_02, R.mipmap.zhen_img03};

    public class TypeWriterViewHolder extends BaseViewHolder {
        private final TypeWriterHelper typeWriterHelper;

        public TypeWriterViewHolder(View view) {
            super(view);
            TextView textView = view.findViewById(R.id.tv_content);
            // Each holder owns one helper tied to its tv_content view and created with 30, so
            // typing state stays with the holder across rebinds.
            typeWriterHelper = new TypeWriterHelper(textView, 30);
        }

        public TypeWriterHelper getTypeWriterHelper() {
            return typeWriterHelper;
        }

        /**
         * Empty body; bindAiMessage calls it before it uses the helper.
         */
        public void bindData(MsgEntity item) {
        }
    }

    // ViewHolder 的弱引用管理
    private final SparseArray<WeakReference<TypeWriterViewHolder>> viewHolders = new SparseArray<>();


    /**
     * Starts with an empty list; each addItemType ties a MsgEntity type to the layout inflated for
     * it.
     */
    public ChatAdapter1() {
        super(new ArrayList<>());
        addItemType(MsgEntity.TYPE_first, R.layout.mainfirstitem);
        addItemType(MsgEntity.TYPE_SEND, R.layout.item_msg_send1);
        addItemType(MsgEntity.TYPE_RECEIVE, R.layout.item_msg_receive1);
        addItemType(MsgEntity.TYPE_loading, R.layout.leftloading_show);
    }

    @Override
    protected void convert(TypeWriterViewHolder holder, MsgEntity item) {
        // Positions key the weak-reference map used by stopAllAnimations. A holder rebound at
        // another position adds a new entry and does not replace its old one.
        // 存储弱引用
        viewHolders.put(holder.getAdapterPosition(), new WeakReference<>(holder));

        switch (holder.getItemViewType()) {
            case MsgEntity.TYPE_loading:
                ImageView aihuimg = holder.getView(R.id.aihuiImg);
                // Each type-3 bind releases the animation it replaces, so removeLastItem stops the
                // only one left.
                if (frameAnimationUtil != null) {
                    frameAnimationUtil.release();
                }
                frameAnimationUtil = new FrameAnimationUtil(mContext, resIds, aihuimg, 800, true);
                frameAnimationUtil.start();
                break;
            case MsgEntity.TYPE_RECEIVE:
                bindAiMessage(holder, item);
                break;
            case MsgEntity.TYPE_SEND:
                // 用户消息，例如只显示内容
                holder.setText(R.id.tv_content, item.getContent());
                break;
            default:
                break;
        }

    }

    /**
     * Stops and releases the loading animation before any removal, so this also happens on an
     * empty list. Only the final row is removed. For example, with 5 rows and lastReceivePosition
     * 4, row 4 goes and the mark becomes -1.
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
     * Resets the helper first so that a reused holder stops typing older text before the new
     * content is shown.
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
        // Typing starts only when every condition holds: the row is the marked one, the app is in
        // the foreground, the item is not completed, the helper is idle and isIshowAn is true. If
        // any condition fails, the full text is shown at once.
        final boolean needAnimation = adapterPosition == lastReceivePosition &&
                lastReceivePosition != -1 &&
                isAppInForeground &&
                !item.isAnimationCompleted() &&
                !typeWriterHelper.isTyping() && item.isIshowAn();

        if (needAnimation) {
            // When typing finishes, the item is marked complete and its row is rebound, which then
            // takes the plain-text branch. adapterPosition is the value captured at bind time.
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
     * Finds the last RECEIVE row and keeps it only if no SEND row follows it. Example: types
     * [SEND, RECEIVE, loading] give 1, and [RECEIVE, SEND] give -1. Only the rows whose mark
     * changed are rebound.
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
    }

    @Override
    public void onViewDetachedFromWindow(TypeWriterViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // 额外停止动画
        holder.getTypeWriterHelper().stopTyping();
    }

    // 生命周期管理
    public void onAppStateChanged(boolean isForeground) {
        // Stores the flag before acting, because the rebind from resumeLastAnimation reads it in
        // bindAiMessage.
        isAppInForeground = isForeground;
        if (!isForeground) {
            stopAllAnimations();
        } else {
            resumeLastAnimation();
        }
    }

    /**
     * Prepends an item and moves the mark up by one, so it keeps pointing at the same received row
     * without a rescan.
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
     * clears the mark.
     */
    @Override
    public void addData(MsgEntity data) {
        getData().add(data);
        notifyItemInserted(getData().size() - 1);
        updateLastReceivePosition();
    }

    /**
     * Replaces the contents of the same list object, then recomputes the mark after the full
     * refresh.
     */
    public void setList(List<MsgEntity> responseList) {
        List<MsgEntity> entities = getData();
        entities.clear();
        entities.addAll(responseList);
        notifyDataSetChanged();
        updateLastReceivePosition();
    }


    /**
     * Visits every recorded position and skips entries whose holder has already been collected.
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
     * Rebinding the marked row lets bindAiMessage restart typing now that the app is in the
     * foreground; a completed item is left as it is.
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
