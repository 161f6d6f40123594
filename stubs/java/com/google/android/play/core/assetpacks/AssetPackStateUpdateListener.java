// Stand-in for Play Asset Delivery (not served here): receives each state change of a pack being delivered.
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
