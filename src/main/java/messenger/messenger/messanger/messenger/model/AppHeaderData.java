/*
 * Header variant with a subtitle that reports view type 20 instead of the base header's 7.
 */
package messenger.messenger.messanger.messenger.model;

import java.util.List;

public class AppHeaderData extends HeaderData {
    public List<HeaderAction> headerActions;
    public String subTitle;

    @Override
    public int getType() {
        return 20;
    }
}
