// Stand-in for Banner 1.4 (com.youth.banner), which no reachable registry serves:
// told the index of the picture the user tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
