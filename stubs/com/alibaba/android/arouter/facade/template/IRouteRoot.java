// Stand-in for ARouter's IRouteRoot: a generated class that maps each group name to its IRouteGroup.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
