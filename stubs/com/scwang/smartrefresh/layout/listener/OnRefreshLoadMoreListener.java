// Stand-in for SmartRefreshLayout 1.x OnRefreshLoadMoreListener (com.scwang.smartrefresh, JCenter only):
// told when the user pulls to refresh or reaches the end to load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
