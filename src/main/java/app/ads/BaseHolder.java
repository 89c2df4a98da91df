/*
 * Package-private subclass that adds nothing to its base class and only calls the base
 * constructor.
 */
package app.ads;

class BaseHolder extends StringResources2.StringResourcesBase {

    protected BaseHolder() {
        super();
    }
}
