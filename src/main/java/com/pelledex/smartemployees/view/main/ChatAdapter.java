/*
 * Drives a chat list of TYPE_first, sent, received and loading rows, and keeps lastReceivePosition
 * on the latest received reply that has no sent row after it; only that row is typed out by its
 * holder's TypeWriterHelper. addData and setList recompute that index, firstData shifts it and
 * removeLastItem clears it when its row goes. Bound holders are tracked by position through weak
 * references, so onAppStateChanged can stop typing in the background and rebind an unfinished
 * reply in the foreground. Each holder builds a SelectTextHelper for copy and select-all and
 * listens on SelectTextEventBus, so one row's action can reset selections in every registered row.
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
import com.pelledex.smartemployees.MyAppliction;
import com.pelledex.smartemployees.R;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.bean.AppGetInfoX;
import com.pelledex.smartemployees.xutil.TimeXutils;
import com.pelledex.smartemployees.xutil.img.FrameAnimationUtil;
import com.pelledex.smartemployees.xutil.img.ImgLoader;
import com.pelledex.smartemployees.xutil.selecttext.CustomPop;
import com.pelledex.smartemployees.xutil.selecttext.SelectTextEvent;
import com.pelledex.smartemployees.xutil.selecttext.SelectTextEventBus;
import com.pelledex.smartemployees.xutil.textvie.TypeWriterHelper;
import com.xiaoguang.selecttext.SelectTextHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatAdapter extends BaseMultiItemQuickAdapter<MsgEntity, ChatAdapter.TypeWriterViewHolder> {
    /**
     * Milliseconds before a queued reset runs after a dismissAllPopDelayed event.
     */
    private static final int RESET_DELAY = 120;
    /**
     * Milliseconds between a long press or select-all and the copy pop-up appearing.
     */
    private static final int SHOW_DELAY = 100;

    /**
     * Index of the reply row that may be typed out, or -1 when no row qualifies.
     */
    private int lastReceivePosition = -1;
    private boolean isAppInForeground = true;
    /**
     * Frames cycled by the loading row's animation.
     */
    int[] resIds ={R.mipmap.zhenimg_01,R.mipmap.zhenimg_02,R.mipmap.zhen_img03};
    /**
     * Holds only the most recent loading row's animation; removeLastItem stops and releases it.
     */
    private FrameAnimationUtil frameAnimationUtil ;
    private String sendImgUrl="";
    /**
     * Default nickname for sent rows, replaced in the constructor when the user info has a
     * non-empty nickname.
     */
    private String sendNickname = "数智员工";
    /**
     * One selection for the whole adapter: whichever row last reported selected text is what copy
     * puts on the clipboard.
     */
    private String selectedText;
    /**
     * Weak references keyed by adapter position, so this map never keeps a holder alive; a
     * position that is bound again replaces its older entry.
     */
    private final SparseArray<WeakReference<TypeWriterViewHolder>> viewHolders = new SparseArray<>();

    public ChatAdapter() {

        super(new ArrayList<>());
        // User info is read once here, so sent rows keep this nickname and avatar for the
        // adapter's lifetime.
        AppGetInfoX appGetInfoX = GetInfo.getInfoX();
        if (appGetInfoX!=null){
            if (!TextUtils.isEmpty(appGetInfoX.getUser_info().getNickname())) {
                sendNickname = appGetInfoX.getUser_info().getNickname();
            }
            sendImgUrl = appGetInfoX.getUser_info().getAvatar();
        }
        addItemType(MsgEntity.TYPE_first, R.layout.mainfirstitem);
        addItemType(MsgEntity.TYPE_SEND, R.layout.item_msg_send);
        addItemType(MsgEntity.TYPE_RECEIVE, R.layout.item_msg_receive);
        addItemType(MsgEntity.TYPE_loading, R.layout.leftloading_show);
    }

    @Override
    protected void convert(TypeWriterViewHolder helper, MsgEntity item) {
        // Every bound holder is recorded so stopAllAnimations can reach it later.
        viewHolders.put(helper.getAdapterPosition(), new WeakReference<>(helper));
        switch (helper.getItemViewType()) {
            case MsgEntity.TYPE_SEND:
                helper.setText(R.id.tv_name,sendNickname);
                RoundedImageView chatImgView = helper.getView(R.id.itemheadimg);
                ImgLoader.disnopheadlay(mContext,sendImgUrl,chatImgView);
                String sendTime = TimeXutils.minuteToHour(TimeXutils.dateToLong(item.getTvTime()));
                helper.setText(R.id.tv_time,sendTime);
                helper.setText(R.id.tv_content, item.getContent());
                break;
            case MsgEntity.TYPE_RECEIVE:



                String receiveTime = TimeXutils.minuteToHour(TimeXutils.dateToLong(item.getTvTime()));
                helper.setText(R.id.tv_time,receiveTime);
                bindAiMessage(helper, item);
                break;
            case MsgEntity.TYPE_loading:

                ImageView zhenImg = helper.getView(R.id.aihuiImg);
                // Each bind of a loading row releases the animation it replaces, so removeLastItem
                // stops the only one left.
                if (frameAnimationUtil != null) {
                    frameAnimationUtil.release();
                }
                frameAnimationUtil = new FrameAnimationUtil(mContext, resIds, zhenImg, 800, true);
                frameAnimationUtil.start();
                break;

        }

    }
    /**
     * Stops and releases the loading animation even when the list is empty, then drops the final
     * row; if that row was the typing candidate, lastReceivePosition goes back to -1 so a stale
     * index is never rebound.
     */
    public void removeLastItem() {

        if (frameAnimationUtil!=null){
            frameAnimationUtil.stop();
        }
        if (frameAnimationUtil!=null){
            frameAnimationUtil.release();
        }
        if (getData().isEmpty()) return;
        int lastPosition = getData().size() - 1;
        getData().remove(lastPosition);
        notifyItemRemoved(lastPosition);
        if (lastReceivePosition == lastPosition) {
            lastReceivePosition = -1;
        }
    }
    private void bindAiMessage(TypeWriterViewHolder holder, MsgEntity item) {
        holder.bindData(item);

        TypeWriterHelper typeWriterHelper = holder.getTypeWriterHelper();
        TextView textView = holder.getView(R.id.tv_content);

        // Stopping first keeps a reused holder from still typing an earlier message into this
        // TextView.
        typeWriterHelper.stopTyping();
        textView.setTag(R.id.tag_msg_id, item.getId());

        // The position is captured now so the completion callback rebinds the row that this bind
        // was for.
        final int position = holder.getAdapterPosition();
        // Only the latest AI reply (not followed by a sent message) is typed out, and only once
        boolean shouldAnimate = position == lastReceivePosition
                && lastReceivePosition != -1
                && isAppInForeground
                && !item.isAnimationCompleted()
                && !typeWriterHelper.isTyping()
                && item.isIshowAn();

        if (shouldAnimate) {
            // On completion the item is marked done and rebound; that bind takes the else branch
            // and shows the full text.
            typeWriterHelper.startTyping(item.getContent(), () -> {
                item.setAnimationCompleted(true);
                notifyItemChanged(position);
            });
        } else {
            // Rows not chosen for typing, including finished replies, get their whole content at
            // once.
            textView.setText(item.getContent());
            if (item.isAnimationCompleted()) {
                typeWriterHelper.stopTyping();
            }
        }
    }

    /**
     * Walks back from the end to the last received row, then discards it if any sent row follows
     * it. Example: types first, SEND, RECEIVE, loading give 2, since loading is not SEND; SEND,
     * RECEIVE, SEND give -1. When the result changes, both the old and the new rows are rebound,
     * so the old one shows its full text and the new one can start typing.
     */
    private void updateLastReceivePosition() {
        int oldPosition = lastReceivePosition;
        List<MsgEntity> currentData = getData();

        lastReceivePosition = -1;
        for (int i = currentData.size() - 1; i >= 0; i--) {
            if (currentData.get(i).getItemType() == MsgEntity.TYPE_RECEIVE) {
                lastReceivePosition = i;

                for (int j = i + 1; j < currentData.size(); j++) {
                    if (currentData.get(j).getItemType() == MsgEntity.TYPE_SEND) {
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




    /**
     * Stops typing and removes this holder's entry so stopAllAnimations no longer reaches it after
     * reuse.
     */
    @Override
    public void onViewRecycled(TypeWriterViewHolder holder) {
        super.onViewRecycled(holder);
        holder.getTypeWriterHelper().stopTyping();
        viewHolders.remove(holder.getAdapterPosition());
    }

    /**
     * A row scrolled off stops typing; its item is not marked complete, so a later bind while it
     * is still the latest reply can start typing it again.
     */
    @Override
    public void onViewDetachedFromWindow(ChatAdapter.TypeWriterViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.getTypeWriterHelper().stopTyping();
    }

    /**
     * Going to the background stops every tracked typewriter; returning rebinds the latest
     * unfinished reply, and that bind starts typing because isAppInForeground is already true.
     */
    public void onAppStateChanged(boolean isForeground) {
        this.isAppInForeground = isForeground;

        if (!isForeground) {
            stopAllAnimations();
        } else {
            resumeLastAnimation();
        }
    }
    /**
     * Inserting at the top moves every row down by one, so the typing candidate is shifted rather
     * than rescanned.
     */
    public void firstData(MsgEntity msgEntity){
        getData().add(0,msgEntity);
        notifyItemInserted(0);
        if (lastReceivePosition != -1) {
            lastReceivePosition++;
        }
    }
    /**
     * Appending a sent row clears the typing candidate; appending a received row makes it the
     * candidate.
     */
    @Override
    public void addData(MsgEntity msgEntity) {
        getData().add(msgEntity);
        notifyItemInserted(getData().size() - 1);
        updateLastReceivePosition();
    }


    /**
     * Replaces all rows; the full refresh comes before the recompute, whose own notifications then
     * rebind the old and new candidates.
     */
    public void setList(List<MsgEntity> msgEntity) {
          getData().clear();
          getData().addAll(msgEntity);
          notifyDataSetChanged();
          updateLastReceivePosition();
    }

    /**
     * Holders that were already collected come back as null and are skipped.
     */
    private void stopAllAnimations() {
        for (int i = 0; i < viewHolders.size(); i++) {
            WeakReference<TypeWriterViewHolder> holderRef = viewHolders.valueAt(i);
            TypeWriterViewHolder holder = holderRef.get();


            if (holder != null) {
                holder.getTypeWriterHelper().stopTyping();
            }
        }
    }

    /**
     * Only an unfinished reply is rebound; finished ones already show their full text.
     */
    private void resumeLastAnimation() {
        if (lastReceivePosition != -1) {
            MsgEntity msgEntity = getData().get(lastReceivePosition);



            if (!msgEntity.isAnimationCompleted()) {
                notifyItemChanged(lastReceivePosition);
            }
        }
    }

    /**
     * Inner, non-static holder, so it reads the outer adapter's mContext and the shared
     * selectedText.
     */
    public class TypeWriterViewHolder extends BaseViewHolder {
        private final TypeWriterHelper typeWriterHelper;
        TextView tvContent;
        private SelectTextHelper mSelectableTextHelper;
        /**
         * Both runnables are kept in fields so removeCallbacks can cancel the exact instance
         * queued earlier; mShowSelectViewRunnable resets the selection helper when it runs.
         */
        private final Runnable mShowSelectViewRunnable = () ->mSelectableTextHelper.reset();
        private final Runnable mShowCustomPopRunnable = () -> showCustomPop(tvContent);
        public TypeWriterViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            typeWriterHelper = new TypeWriterHelper(tvContent, 30);

        }

        public void bindData(MsgEntity msgEntity) {
            // A new SelectTextHelper is built on every bind and kept by this holder, so copy,
            // select-all and reset act on the pressed row.
            initData();

        }

        public TypeWriterHelper getTypeWriterHelper() {
            return typeWriterHelper;
        }
        /**
         * Builds a fresh helper with copy and select-all items; copy uses the adapter-wide
         * selectedText. Registration on the bus is checked first so rebinding the same holder does
         * not register it twice.
         */
        public void initData(){
            mSelectableTextHelper = new SelectTextHelper.Builder(tvContent)
                    .setCursorHandleColor(mContext.getResources().getColor(R.color.theme_color))
                    .setCursorHandleSizeInDp(22)
                    .setSelectedColor(mContext.getResources().getColor(R.color.theme_color50))
                    .setSelectAll(true)
                    .setScrollShow(false)
                    .setSelectedAllNoPop(true)
                    .setMagnifierShow(false)
                    .addItem(R.mipmap.ic_msg_copy, R.string.copy,() -> copy(mSelectableTextHelper,selectedText))
                    .addItem(R.mipmap.ic_msg_select_all, R.string.select_all,this::selectAll)
                    .setPopSpanCount(4)
                    .setPopStyle(R.drawable.shape_color_4c4c4c_radius_8,R.mipmap.xiasanjiao_hei)
                    .build();
            mSelectableTextHelper.setSelectListener(new SelectTextHelper.OnSelectListener() {
                @Override
                public void onTextSelected(CharSequence content) {
                    // Saved on the adapter, so the last selection in any row is what copy uses.
                    selectedText = content.toString();
                }
                @Override
                public void onSelectAllShowCustomPop() {

                    postShowCustomPop(SHOW_DELAY);
                }


                @Override
                public void onScrolling() {

                    // Scrolling cancels a reset still waiting from dismissAllPopDelayed.
                    removeShowSelectView();
                }




                @Override
                public void onDismissCustomPop() {

                    // Broadcasts dismissOperatePop; handleSelector in this class takes no action
                    // on that type.
                    SelectTextEventBus.getDefault().dispatch(new SelectTextEvent("dismissOperatePop"));
                }

                @Override
                public void onReset() {
                    SelectTextEventBus.getDefault().dispatch(new SelectTextEvent("dismissOperatePop"));
                }

                @Override
                public void onDismiss() {


                }

                @Override
                public void onClickUrl(String url) {


                }

                @Override
                public void onClick(View v) {

                }

                @Override
                public void onLongClick(View v) {

                    // Long press and select-all both lead to the same delayed copy pop-up.
                    postShowCustomPop(SHOW_DELAY);
                }
            });
            if (!SelectTextEventBus.getDefault().isRegistered(this)) {
                SelectTextEventBus.getDefault().register(this,SelectTextEvent.class);
            }

        }

        /**
         * Cancelling before posting leaves a single pending pop-up, so repeated presses within
         * SHOW_DELAY show it once.
         */
        private void postShowCustomPop(int delay) {

            tvContent.removeCallbacks(mShowCustomPopRunnable);

            tvContent.postDelayed(mShowCustomPopRunnable, delay);
        }
        private void postReset(int delay) {

            tvContent.removeCallbacks(mShowSelectViewRunnable);

            tvContent.postDelayed(mShowSelectViewRunnable, delay);
        }

        private void removeShowSelectView() {
            tvContent.removeCallbacks(mShowSelectViewRunnable);
        }
        /**
         * Broadcasts dismissAllPop, which each registered holder answers by resetting its
         * selection, then selects all the text in this row.
         */
        private void selectAll() {
            SelectTextEventBus.getDefault().dispatch(new SelectTextEvent("dismissAllPop"));
            if (mSelectableTextHelper != null) {
                mSelectableTextHelper.selectAll();
            }
        }

        /**
         * A new CustomPop holding a single copy item is built every time it is shown.
         */
        private void showCustomPop(View view) {
            CustomPop pop = new CustomPop(mContext, view);

            pop.addItem(R.mipmap.ic_msg_copy, R.string.copy,() -> copy(mSelectableTextHelper,selectedText));


            pop.setItemWrapContent();
            pop.setPopStyle(R.drawable.shape_color_666666_radius_8,R.mipmap.xiasanjiao_hei);
            pop.show();
        }
        /**
         * Event types other than the two below, or an empty type, are ignored, as are events that
         * arrive before initData has built the helper.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleSelector(SelectTextEvent selectTextEvent){
            if (mSelectableTextHelper == null) {
                return;
            }
            String eventType = selectTextEvent.getType();

            if (TextUtils.isEmpty(eventType)) {
                return;
            }

            switch (eventType) {


                case "dismissAllPopDelayed":

                    postReset(RESET_DELAY);
                    break;
                case "dismissAllPop":

                    mSelectableTextHelper.reset();
                    break;
                default:
                    break;
            }
        }
        /**
         * Broadcasts dismissAllPop, puts the selected text on the clipboard with the same text as
         * its label, resets the given helper and shows a toast; only the clipboard step is skipped
         * when the service is null.
         */
        private void copy(SelectTextHelper selectTextHelper,String selectedText) {
            SelectTextEventBus.getDefault().dispatch(new SelectTextEvent("dismissAllPop"));


            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                cm.setPrimaryClip(ClipData.newPlainText(selectedText, selectedText));
            }

            if (selectTextHelper != null) {
                selectTextHelper.reset();
            }
            MyAppliction.conmmsInstance.showToast("已复制");
        }

    }
}
