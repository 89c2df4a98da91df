/*
 * Wraps a NetworkConfig as a list item whose type is always AD_LOAD, so list code can branch on
 * getType and read the config back.
 */
package unnamed;

import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;

public class AdLoadEvent implements ListItem2 {

  private final NetworkConfig networkConfig;

  public AdLoadEvent(NetworkConfig networkConfig) {
    this.networkConfig = networkConfig;
  }

  @Override
  public ListItem2.Type getType() {
    return ListItem2.Type.AD_LOAD;
  }

  public NetworkConfig getNetworkConfig() {
    return networkConfig;
  }
}
