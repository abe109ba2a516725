/*
 * Declares a single no-argument callback; MessageChangeActivity implements it so a fragment can
 * make it close.
 */
package com.ralvelor.agent.modules.my.messageChange

interface ChangerMessageInterface {

    fun onMessageInterface()
}
