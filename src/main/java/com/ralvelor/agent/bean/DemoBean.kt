package com.ralvelor.agent.bean

/**
 * The answer of ApiService.demoGet, which no screen calls.
 */
data class DemoBean(var catalog: Int?, var content: String?)
