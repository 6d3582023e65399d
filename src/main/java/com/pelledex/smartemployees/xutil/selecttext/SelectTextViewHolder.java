/*
 * Base RecyclerView holder that makes a subclass's TextView selectable through SelectTextHelper.
 * It coordinates its popups with every other holder over the shared event bus. initData builds the
 * helper, hooks its callbacks and registers the holder, so it must run before selection or events
 * matter. Long clicks and select-all schedule a small copy popup. Copy and select-all broadcast a
 * dismiss event that resets selection in all registered holders, and handleSelector applies those
 * broadcasts on the main thread.
 */
package com.pelledex.smartemployees.xutil.selecttext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelledex.smartemployees.R;
import com.xiaoguang.selecttext.SelectTextHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SelectTextViewHolder extends RecyclerView.ViewHolder {

  /**
   * Delays in milliseconds for showing the custom popup and for the deferred reset.
   */
  private static final int SHOW_DELAY = 100;
  private static final int RESET_DELAY = 120;

  private SelectTextHelper mSelectableTextHelper;
  private Context mContext;
  private String selectedText;

  public SelectTextViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Only this constructor sets mContext, which initData, showCustomPop and copy all read.
   */
  public SelectTextViewHolder(Context mContext, View itemView) {
    super(itemView);
    this.mContext = mContext;
  }

  /**
   * Kept as fields so removeCallbacks matches the same instance and can cancel a pending post.
   */
  private final Runnable mShowCustomPopRunnable = () -> showCustomPop(getRootView());

  private final Runnable mShowSelectViewRunnable = () -> mSelectableTextHelper.reset();


  public void initData() {
    //支持部分选择
    mSelectableTextHelper = new SelectTextHelper.Builder(getTextView())
        .setCursorHandleColor(mContext.getResources().getColor(R.color.theme_color))
        .setCursorHandleSizeInDp(22)
        .setSelectedColor(mContext.getResources().getColor(R.color.theme_color50))
        .setSelectAll(true)
        .setScrollShow(false)
        .setSelectedAllNoPop(true) //全选不显示弹框
        .setMagnifierShow(false)//放大镜
        .addItem(R.mipmap.ic_msg_copy, R.string.copy, () -> copy(mSelectableTextHelper, selectedText))
        .addItem(R.mipmap.ic_msg_select_all, R.string.select_all, this::selectAll)
        .setPopSpanCount(4)
        .setPopStyle(R.drawable.shape_color_4c4c4c_radius_8, R.mipmap.xiasanjiao_hei)
        .build();

    mSelectableTextHelper.setSelectListener(new SelectTextHelper.OnSelectListener() {

      @Override
      public void onClick(View v) {
      }

      @Override
      public void onLongClick(View v) {
        // Debounced: a second long click within 100 ms cancels the pending popup and restarts the
        // wait, so only one popup appears.
        postShowCustomPop(SHOW_DELAY);
      }


      @Override
      public void onTextSelected(CharSequence content) {
        // Cached so both copy actions copy whatever was selected last.
        selectedText = content.toString();
      }

      @Override
      public void onSelectAllShowCustomPop() {
        postShowCustomPop(SHOW_DELAY);
      }

      @Override
      public void onReset() {
        // Tells other subscribers to close their operation popup; handleSelector here ignores this
        // type.
        SelectTextEventBus.getDefault().dispatch(new SelectTextEvent("dismissOperatePop"));
      }

      @Override
      public void onDismiss() {
      }

      @Override
      public void onClickUrl(String url) {
      }

      @Override
      public void onDismissCustomPop() {
        SelectTextEventBus.getDefault().dispatch(new SelectTextEvent("dismissOperatePop"));
      }

      @Override
      public void onScrolling() {
        // Cancels a reset scheduled by a dismissAllPopDelayed event while the text is scrolling.
        removeShowSelectView();
      }
    });

    // The guard is needed because EventBus rejects registering the same subscriber twice, for
    // example when initData runs again for a rebound holder.
    if (!SelectTextEventBus.getDefault().isRegistered(this)) {
      SelectTextEventBus.getDefault().register(this, SelectTextEvent.class);
    }
  }

  private void postShowCustomPop(int delay) {
    getTextView().removeCallbacks(mShowCustomPopRunnable);
    getTextView().postDelayed(mShowCustomPopRunnable, delay);
  }

  private void postReset(int delay) {
    getTextView().removeCallbacks(mShowSelectViewRunnable);
    getTextView().postDelayed(mShowSelectViewRunnable, delay);
  }

  private void removeShowSelectView() {
    getTextView().removeCallbacks(mShowSelectViewRunnable);
  }

  private void selectAll() {
    // Broadcast first: when posted on the main thread, EventBus delivers to MAIN subscribers
    // immediately, so this holder's own reset runs before the select-all below rather than undoing
    // it.
    SelectTextEventBus.getDefault().dispatch(new SelectTextEvent("dismissAllPop"));
    if (mSelectableTextHelper != null) {
      mSelectableTextHelper.selectAll();
    }
  }

  private void showCustomPop(View anchorView) {
    // A new popup is built on every show, anchored at the subclass's root view and offering only a
    // copy item.
    CustomPop customPop = new CustomPop(mContext, anchorView);
    customPop.addItem(R.mipmap.ic_msg_copy, R.string.copy, () -> copy(mSelectableTextHelper, selectedText));
    customPop.setItemWrapContent();
    customPop.setPopStyle(R.drawable.shape_color_666666_radius_8, R.mipmap.xiasanjiao_hei);
    customPop.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleSelector(SelectTextEvent event) {
    if (mSelectableTextHelper == null) {
      return;
    }

    String eventType = event.getType();
    if (TextUtils.isEmpty(eventType)) {
      return;
    }

    // Types other than these two, such as dismissOperatePop, fall through with no effect.
    switch (eventType) {
      case "dismissAllPop":
        mSelectableTextHelper.reset();
        break;
      case "dismissAllPopDelayed":
        postReset(RESET_DELAY);
        break;
    }
  }

  private void copy(SelectTextHelper helper, String text) {
    SelectTextEventBus.getDefault().dispatch(new SelectTextEvent("dismissAllPop"));
    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
    if (clipboard != null) {
      // The selected text is used as both the clip label and its content.
      ClipData clipData = ClipData.newPlainText(text, text);
      clipboard.setPrimaryClip(clipData);
    }
    if (helper != null) {
      helper.reset();
    }
    toast("已复制");
  }

  public abstract TextView getTextView();

  public abstract View getRootView();

  public abstract void toast(String msg);

}
