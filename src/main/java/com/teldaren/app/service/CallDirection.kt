/*
 * Two-valued direction of a call: inbound or outbound.
 */
package com.teldaren.app.service

enum class CallDirection { INBOUND, OUTBOUND }
