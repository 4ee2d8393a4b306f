/*
 * Value producer that also builds a list from an object and a two-argument lambda.
 */
package unnamed;

import java.util.List;

public interface ListProducer extends ValueProducer {
    public List produceList(Object obj, ComposeLambda2 composeLambda2);
}
