/*
 * Gson model holding a gender and a birthday under those JSON names. @Expose means Gson includes
 * them when it is set to serialize only exposed fields. It has setters only.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvino.pojo.Birthday;

public class ProfileInfo {
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("birthday")
    @Expose
    private Birthday birthday;

    public void setBirthday(Birthday birthday) {
        this.birthday = birthday;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }
}
