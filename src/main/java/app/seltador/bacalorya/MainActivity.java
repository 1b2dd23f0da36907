/*
 * Android activity that hosts the app through Capacitor's BridgeActivity.
 */
package app.seltador.bacalorya;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body means all setup is inherited from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
