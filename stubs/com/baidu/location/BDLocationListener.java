// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: only the members
// this app calls.
package com.baidu.location;

/**
 * Receives the fixes of a LocationClient.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
