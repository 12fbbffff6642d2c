// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: only the members
// this app calls.
package com.baidu.location;

/**
 * Receives the fixes of a LocationClient, and a diagnosis when no fix could be made.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
