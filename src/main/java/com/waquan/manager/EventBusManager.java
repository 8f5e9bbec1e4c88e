/*
 * An eagerly created singleton that forwards each posted object to EventBus.getDefault(), so
 * subscribers registered on the default bus receive it.
 */
package com.waquan.manager;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
