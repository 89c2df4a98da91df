/*
 * Model that carries an ad unit id and always reports type 11.
 */
package app.common.models;

public class IntersitialADModel implements TypeAwareModel {
    public String adUnitId;

    @Override
    public int getType() {
        return 11;
    }

}
