/*
 * Builds an edge path: starts the shape at (0, radius*curve), then adds an arc that starts at 180
 * and sweeps by angle.
 */
package unnamed;

public class ArcEdge extends EdgeShape {
    float  ratio=-1f  ;
    @Override
    public void drawEdge(ShapePathBuilder shape, float angle, float curve, float radius) {

        shape.start(0,  radius*curve,    +180,180 -angle);
        // Side of the arc's box, twice radius times curve; e.g. radius 10 and curve 0.5 give 10.
        float x= radius*2*curve;

        shape.addArc( 0,0,
                x ,x
                ,+  180, angle);


    }
}
