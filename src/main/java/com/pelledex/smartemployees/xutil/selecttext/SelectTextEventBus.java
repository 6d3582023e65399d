/*
 * Wraps the process-wide greenrobot EventBus default instance in a lazily created singleton. The
 * singleton also remembers which subscribers were registered through it, mapping each subscriber
 * to a list of classes. Registration and posting go straight to EventBus.getDefault(). The map
 * lets unregister() remove exactly the subscribers this wrapper registered, and lets isRegistered
 * answer true for them.
 */
package com.pelledex.smartemployees.xutil.selecttext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SelectTextEventBus {

  private final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();

  /**
   * Volatile so the double-checked locking in getDefault publishes a fully constructed instance to
   * other threads.
   */
  private static volatile SelectTextEventBus defaultInstance;

  public static SelectTextEventBus getDefault() {
    if (defaultInstance == null) {
      synchronized (SelectTextEventBus.class) {
        if (defaultInstance == null) {
          defaultInstance = new SelectTextEventBus();
        }
      }
    }
    return defaultInstance;
  }

  public void register(Object subscriber, Class subscriberClazz) {
    // EventBus throws if this subscriber is already registered, which is why callers check
    // isRegistered first.
    EventBus.getDefault().register(subscriber);
    List<Class<?>> subscribedTypes = typesBySubscriber.get(subscriber);
    if (subscribedTypes == null) {
      subscribedTypes = new ArrayList<>();
      typesBySubscriber.put(subscriber, subscribedTypes);
    }
    subscribedTypes.add(subscriberClazz);
  }

  public synchronized boolean isRegistered(Object subscriber) {
    if (EventBus.getDefault().isRegistered(subscriber)) {
      return true;
    } else {
      return typesBySubscriber.containsKey(subscriber);
    }
  }

  public synchronized void unregister() {
    // Every subscriber recorded here is unregistered from EventBus before the map is cleared;
    // subscribers registered with EventBus directly are left alone.
    Set<Object> subscribers = typesBySubscriber.keySet();
    for (Object subscriber : subscribers) {
      EventBus.getDefault().unregister(subscriber);
    }
    typesBySubscriber.clear();
  }

  public synchronized void unregister(Object subscriber) {
    if (typesBySubscriber.containsKey(subscriber)) {
      EventBus.getDefault().unregister(subscriber);
      typesBySubscriber.remove(subscriber);
    }
  }

  public void dispatch(Object object) {
    EventBus.getDefault().post(object);
  }

}
