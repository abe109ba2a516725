/*
 * Holds nine mutable String fields in a data class that implements Serializable.
 */
package com.ralvelor.agent.bean

import java.io.Serializable

/**
 * All fields are String, so Java serialization of an instance needs nothing extra.
 */
data class TransLevel(var codef:String,
                      var code:String,
                      var hint:String,
                      var name:String,
                      var type:String,
                      var units:String,
                      var unitsf:String,
                      var value:String,
                      var valuef:String) :Serializable{



}
