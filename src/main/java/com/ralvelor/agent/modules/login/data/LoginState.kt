/*
 * Plain mutable pair of a user name and password, both required at construction.
 */
package com.ralvelor.agent.modules.login.data

class LoginState(var userName: String, var password: String)
