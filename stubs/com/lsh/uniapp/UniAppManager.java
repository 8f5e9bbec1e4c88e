// Stand-in for the bridge to the uni-app mini-program runtime, a host engine that is not here:
// it logs each event that it would hand to the mini-program.
package com.lsh.uniapp;

import android.util.Log;

public class UniAppManager {

    public static void sendEvent(String event, Object data) {
        Log.d("UniAppManager", "sendEvent " + event + "=" + data);
    }
}
