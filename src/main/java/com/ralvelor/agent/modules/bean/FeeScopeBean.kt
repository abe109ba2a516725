/*
 * Groups three mutable lists: floors, upper limits and value-added service fee items.
 */
package com.ralvelor.agent.modules.bean

class FeeScopeBean (
    var floor:MutableList<Floor>,
    var upper_limit:MutableList<UpperLimit>,
    var value_added_service_fee:MutableList<ListItem>
)
