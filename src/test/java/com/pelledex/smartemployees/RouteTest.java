/*
 * Loads the generated ARouter table for the app group into a sorted map and expects 30 paths. It
 * then navigates to each path with a wnum int and a texc string. Each started intent must name
 * that route's destination class and carry both extras unchanged.
 */
package com.pelledex.smartemployees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    @Test
    public void everyPathStartsItsActivityWithItsExtras() {
        // TreeMap visits paths in sorted order, so failures come in the same sequence on each run;
        // the path also serves as the assertion message.
        Map<String, RouteMeta> table = new TreeMap<>();
        new ARouter$$Group$$app().loadInto(table);
        assertEquals(30, table.size());
        for (Map.Entry<String, RouteMeta> route : table.entrySet()) {
            ARouter.getInstance().build(route.getKey()).withInt("wnum", 1).withString("texc", "红茶").navigation();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(route.getKey(), started);
            assertEquals(route.getKey(), route.getValue().getDestination().getName(), started.getComponent().getClassName());
            assertEquals(1, started.getIntExtra("wnum", 0));
            assertEquals("红茶", started.getStringExtra("texc"));
        }
    }
}
