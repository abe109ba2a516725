/*
 * Holds an attachment name together with the list of files it groups.
 */
package com.ralvelor.agent.bean

data class AttachRequest(
    var attachName: String,
    var files: List<File>
)
