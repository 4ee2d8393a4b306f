/*
 * Lets a type expose its annotations as a raw list.
 */
package unnamed;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
