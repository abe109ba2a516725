/*
 * Holds one form record with id, name, bir and marry flag.
 */
package com.ralvelor.agent.bean

import java.io.Serializable

/**
 * This is not a data class, so equality compares references.
 */
class FormEntity(
	var id : String,
	var name:String,
	var bir:String,
	var marry:Boolean):Serializable{
}
