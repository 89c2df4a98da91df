/*
 * App entry whose view type defaults to 5 but can be reassigned through the public field.
 */
package messenger.messenger.messanger.messenger.model;

public class ExternalAppModel extends AppBrowserModel {

    public int viewType = 5;

    @Override
    public int getType() {
        return viewType;
    }
}
