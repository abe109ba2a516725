/*
 * Mutable holder for a member number, the current password and a new password entered twice; all
 * fields start empty and toString prints every value.
 */
package com.ralvelor.agent.modules.login

class UpdatePasswordModel {
     var memberNo:String=""
     var loginPassword:String= ""
     var newLoginPassword:String= ""
     var newLoginPasswordTwice:String= ""

    override fun toString(): String {
        return "{memberNo:"+memberNo+", loginPassword:"+loginPassword+", newLoginPassword:"+newLoginPassword+", newLoginPasswordTwice:"+newLoginPasswordTwice+"}"
    }
}
