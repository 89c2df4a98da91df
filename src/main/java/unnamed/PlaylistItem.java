package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the /api/catalogue list of gem rewards: its code and its state (0 locked,
 * 1 ready to claim, 2 acquired), which the reward screens read as its status.
 */
public class PlaylistItem {

  @SerializedName("code")
  @Expose
  private String code;
  @SerializedName("state")
  @Expose
  private int state;

  public String getCode() {
    return code;
  }

  public int getState() {
    return state;
  }

  public int getStatus() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }
}
