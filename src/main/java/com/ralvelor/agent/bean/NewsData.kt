package com.ralvelor.agent.bean

/**
 * A system notice of ApiService's news calls, which no screen calls.
 */
data class NewsData(var id: String?, var title: String?, var content: String?, var time: String?)
