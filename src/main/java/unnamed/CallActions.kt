package unnamed

/** The call-log detail header's call action as the detail list (CallLogContentLambda) holds it: a CallAction (number). */
interface CallActions : CallAction
