/*
 * Android activity that adds nothing of its own, relying entirely on Capacitor's BridgeActivity.
 */
package com.smarthome.iot;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
