/*
 * Pairs a file's path with its display name.
 */
package com.ralvelor.agent.bean

data class File(
        var filePath: String,
        var name: String
                ) {}
