/*
 * Receives the bound client on connect and a plain notice on disconnect.
 */
package bpr10.git.crhometabs.chrometabs;

import android.support.customtabs.CustomTabsClient;

interface ServiceConnectionCallback {
    void onServiceConnected(CustomTabsClient client);
    void onServiceDisconnected();
}
