/*
 * Callback pair: onSuccess receives any result object, and onFailure receives a Throwable cause.
 */
package unnamed;

public interface ResultCallback2 {
    public void onSuccess(Object obj);

    public void onFailure(Throwable cause);
}
