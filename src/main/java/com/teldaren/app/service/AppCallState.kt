/*
 * Defines six call states, declared in order from IDLE to ENDED.
 */
package com.teldaren.app.service

enum class AppCallState { IDLE, PRE_CALLING, CONNECTING, RINGING, ACTIVE, ENDED }
