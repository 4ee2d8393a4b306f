/*
 * A marker interface that adds no members to AnimationSpecBase.
 */
package unnamed;

public interface DisposableResource extends AnimationSpecBase {
}
