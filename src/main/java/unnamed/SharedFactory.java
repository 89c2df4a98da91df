/*
 * Lazily creates one SharedFactoryImpl on the first getInstance call and returns that instance
 * afterwards.
 */
package unnamed;

public abstract class SharedFactory {
    private static SharedFactory instance;

    public static SharedFactory getInstance() {
        if (instance == null)
            instance = new SharedFactoryImpl();
        return instance;
    }
}
