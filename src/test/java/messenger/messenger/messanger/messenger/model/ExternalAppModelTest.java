package messenger.messenger.messanger.messenger.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ExternalAppModelTest {

    /** The sponsored app's deep link is read from the server's JSON, where a click opens it. */
    @Test
    public void readsTheDeepLinkOfASponsoredApp() {
        ExternalAppModel app = new Gson().fromJson(
                "{\"app_name\":\"Game\",\"deep_link\":\"game://open\",\"icon_url\":\"https://example.com/i.png\"}",
                ExternalAppModel.class);
        assertEquals("game://open", app.deeplink);
        assertEquals(5, app.getType());
    }
}
