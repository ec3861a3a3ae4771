package app.campaign.tracking

import app.campaign.tracking.model.CampaignNode
import app.campaign.tracking.model.CampaignPathInfo
import app.campaign.tracking.model.EventExecutionState
import app.campaign.tracking.model.NodeType
import app.campaign.tracking.model.TrackedEvent
import app.campaign.tracking.model.TriggerPoint
import app.model.SdkInstance
import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Stack

/**
 * Builds, walks and serialises campaign trigger graphs. Nodes are linked through their mutable
 * nextNodes, and the match state is kept on the nodes themselves, so the graph carries state
 * between events until one of the reset methods runs.
 */
internal class TriggerPathBuilder(private val sdkInstance: SdkInstance) {

    private val tag = "${StringDecoder.getDecodedStringCached("91705")}"
    private val evaluator = EventConditionEvaluator(sdkInstance)
    /**
     * Combines two node paths by attaching the starting nodes of the second path
     * to every terminal (leaf) node in the first path.
     *
     * **AND operator**
     *
     * Example:
     *
     * ```
     *   Path1:  A -> B
     *   Path2:  C -> D
     *
     *   After merging:
     *       B -> C -> D
     *
     *       [A -> B]  +  [C -> D]
     *
     *       Step 1:  B --> C
     *       Step 2:  C --> D
     *       Final:   A --> B --> C --> D
     * ```
     */
    fun appendTwoPathsWithAndOperator(
        pathNodes1: Set<CampaignNode>,
        pathNodes2: Set<CampaignNode>
    ):  Set<CampaignNode> {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("90483")}"
        }
        // With an empty side there is nothing to link, so the other set comes back unchanged and
        // no node is modified.
        if (pathNodes2.isEmpty()) {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("90590")}" }
            return pathNodes1
        }
        if (pathNodes1.isEmpty()) {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("90673")}" }
            return pathNodes2
        }
        // Every leaf of the first path gets every starting node of the second path. With leaves B
        // and E and starts C and F, both B and E end up pointing at the same C and F instances, so
        // later walks reach those nodes once per route. The two paths must not share nodes, or a
        // leaf gets linked back into its own path and the stack walks below never finish.
        val lastNodesPath1 = getLastNodesForPath(pathNodes1)
        for (lastNode in lastNodesPath1) {
            for (startNode in pathNodes2) {
                lastNode.nextNodes.add(startNode)
            }
        }
        // The nodes of the first path are changed in place. The returned set is the first path's
        // own starting nodes, so callers keep the original heads.
        return pathNodes1
    }

    /**
     * Builds campaign path for which campaign will be triggered after the event execution.
     *
     * This function constructs the trigger path by reading the primary
     * trigger condition and, if present, merging it with the secondary
     * trigger condition.
     *
     * @param campaignTrigger JSON object containing trigger conditions.
     * @return Set of [CampaignNode] representing the complete trigger condition path.
     */
    @Throws(JSONException::class)
    fun buildCampaignTriggeredPath(
        campaignTrigger: JSONObject
    ): Set<CampaignNode> {

        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("90710")}$campaignTrigger"
        }

        // The primary trigger is required: getJSONObject throws JSONException if either key is
        // missing.
        val primaryPath = buildPrimaryTriggeredPath(
            campaignTrigger.getJSONObject(StringDecoder.getDecodedStringCached("91709"))
                .getJSONObject(StringDecoder.getDecodedStringCached("91710"))
        )
        // If the secondary key is absent, the else branch returns primaryPath from the whole
        // function, so the append never runs.
        return appendTwoPathsWithAndOperator(
            primaryPath,
            if (campaignTrigger.has(StringDecoder.getDecodedStringCached("91712"))) {
                buildSecondaryTriggeredPath(
                    campaignTrigger.getJSONObject(StringDecoder.getDecodedStringCached("91712"))
                        .getJSONObject(StringDecoder.getDecodedStringCached("91710"))
                )
            } else {
                sdkInstance.logger.log {
                    "$tag${StringDecoder.getDecodedStringCached("90826")}"
                }
                return primaryPath
            }
        )
    }

    /**
     * Builds a primary trigger condition object for the given list of campaign nodes
     * by collecting the filter object of every node.
     *
     * @param eventNodes Set of [CampaignNode] to be converted into a primary trigger condition.
     * @return A [JSONObject] representing the primary trigger condition for the given nodes.
     */
    @Throws(JSONException::class)
    fun buildPrimaryTriggeredCondition(
        eventNodes: Set<CampaignNode>
    ): JSONObject {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("90899")}"
        }
        val filters = JSONArray()
        eventNodes.forEach { node ->
            filters.put(getFilterObject(node))
        }

        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("90947")}$filters" }

        return JSONObject()
            .put(
                StringDecoder.getDecodedStringCached("91714"),
                StringDecoder.getDecodedStringCached("91715")
            )
            .put(
                StringDecoder.getDecodedStringCached("91716"),
                filters
            )
    }

    /**
     * Builds campaign event path for which campaign will be triggered by referring the provided JSON object.
     *
     * This function reads the trigger array from the JSON
     * and creates a set of [CampaignNode] representing the primary event path.
     *
     * @param primaryTrigger JSON object containing the trigger details.
     */
    @Throws(JSONException::class)
    fun buildPrimaryTriggeredPath(primaryTrigger: JSONObject): Set<CampaignNode> {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91024")}$primaryTrigger"
        }
        // Each array entry must be an object with a string event name, or JSONException is thrown.
        // The attribute is optional, and the matched flag defaults to false.
        val primaryArray = primaryTrigger.getJSONArray(StringDecoder.getDecodedStringCached("91719"))
        val primaryEvents = mutableSetOf<CampaignNode>()
        for (i in 0 until primaryArray.length()) {
            val eventObj = primaryArray.getJSONObject(i)
            // Primary nodes start with no children, so each one is a leaf when a secondary path is
            // appended. That is why every primary node ends up with the same set of secondary
            // start nodes.
            primaryEvents.add(
                CampaignNode(
                    eventName = eventObj.getString(StringDecoder.getDecodedStringCached("91720")),
                    eventAttribute = eventObj.optJSONObject(StringDecoder.getDecodedStringCached("91722")),
                    eventType = EventUtils.getEventType(eventObj),
                    nextNodes = mutableSetOf(),
                    nodeType = NodeType.PRIMARY,
                    hasNodeMatched = eventObj.optBoolean(StringDecoder.getDecodedStringCached("91724"), false)
                )
            )
        }

        return primaryEvents
    }

    /**
     * Builds a secondary trigger condition object for the given list of campaign nodes.
     *
     * - If only one node is present, returns its filters when they already carry an operator,
     *   otherwise wraps them into a new condition.
     * - If multiple nodes are present, combines their secondary filter objects into one condition.
     *
     * @param eventNodes Set of [CampaignNode].
     *
     * @return A [JSONObject] representing the secondary trigger condition for the given nodes.
     */
    @Throws(JSONException::class)
    fun buildSecondaryTriggeredCondition(
        eventNodes: Set<CampaignNode>
    ): JSONObject {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91087")}"
        }

        if (eventNodes.size == 1) {
            sdkInstance.logger.log {
                "$tag${StringDecoder.getDecodedStringCached("91130")}"
            }
            val nodeSecondaryJson = getSecondaryNodeFilters(eventNodes.last())
            if (nodeSecondaryJson.has(StringDecoder.getDecodedStringCached("91728"))) {
                return nodeSecondaryJson
            }
            return JSONObject()
                .put(
                    StringDecoder.getDecodedStringCached("91728"),
                    StringDecoder.getDecodedStringCached("91727")
                )
                .put(
                    StringDecoder.getDecodedStringCached("91726"),
                    JSONArray(setOf(nodeSecondaryJson))
                )
        }

        val filters = JSONArray()
        eventNodes.forEach { operationNode ->
            filters.put(getSecondaryNodeFilters(operationNode))
        }

        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("91148")}$filters" }

        return JSONObject()
            .put(
                StringDecoder.getDecodedStringCached("91728"),
                StringDecoder.getDecodedStringCached("91727")
            )
            .put(
                StringDecoder.getDecodedStringCached("91726"),
                filters
            )
    }

    /**
     * Builds campaign event path for which campaign will be triggered by referring the provided JSON object.
     *
     * This function reads the filters of the trigger JSON recursively
     * and creates a set of [CampaignNode] representing the secondary event path.
     *
     * @param secondaryTrigger JSON object containing the trigger details.
     *
     * @return the starting nodes of the built secondary path.
     */
    @Throws(JSONException::class)
    fun buildSecondaryTriggeredPath(secondaryTrigger: JSONObject): Set<CampaignNode> {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91206")}$secondaryTrigger"
        }

        // A JSON object with no operator key is a single event, which ends the recursion. Any
        // other object is a condition whose filters are read below.
        if (!secondaryTrigger.has(StringDecoder.getDecodedStringCached("91732"))) {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("91237")}" }
            return setOf(
                CampaignNode(
                    eventName = secondaryTrigger.getString(StringDecoder.getDecodedStringCached("91733")),
                    eventAttribute = secondaryTrigger.optJSONObject(StringDecoder.getDecodedStringCached("91735")),
                    eventType = EventUtils.getEventType(secondaryTrigger),
                    nextNodes = mutableSetOf(),
                    nodeType = NodeType.SECONDARY,
                    hasNodeMatched = secondaryTrigger.optBoolean(StringDecoder.getDecodedStringCached("91736"), false),
                )
            )
        }

        val filterOperator = secondaryTrigger.getString(StringDecoder.getDecodedStringCached("91732"))
        val filters = secondaryTrigger.getJSONArray(StringDecoder.getDecodedStringCached("91737"))
        // This set holds the starting nodes of the combined filters. With the one operator
        // compared below it collects alternatives; otherwise it keeps the first filter's heads
        // while later filters are chained after it.
        var secondaryNodeHead: MutableSet<CampaignNode> = mutableSetOf()

        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91314")}$filters" +
                    "${StringDecoder.getDecodedStringCached("91315")}$filterOperator"
        }

        for (i in 0 until filters.length()) {
            val filterObj = filters.getJSONObject(i)

            // each filter may be a single event or a nested condition
            val path = buildSecondaryTriggeredPath(filterObj)

            // For this operator, each filter's path becomes a separate starting branch and nothing
            // is chained.
            if (filterOperator == StringDecoder.getDecodedStringCached("91739")) {
                secondaryNodeHead.addAll(path)
            } else {
                // For any other operator, the first filter's path becomes the head and each later
                // path is attached after the current leaves. For filters X, Y, Z this gives X -> Y
                // -> Z.
                if(secondaryNodeHead.isEmpty()) {
                    secondaryNodeHead.addAll(path)
                } else {
                    // appendTwoPathsWithAndOperator returns its first argument, so the heads stay
                    // the same. The copy only makes the set mutable again for the next addAll.
                    secondaryNodeHead = appendTwoPathsWithAndOperator(
                        secondaryNodeHead, path
                    ).toMutableSet()
                }
            }
        }

        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91403")}$secondaryNodeHead"
        }
        return secondaryNodeHead
    }

    /**
     * Builds a complete trigger condition JSONObject for the given [CampaignPathInfo] object.
     *
     * The trigger condition includes the primary event path and, if present, the secondary event path
     * together with a wait time.
     *
     * @param campaignPathInfo Object containing primary and optional secondary event paths
     *
     * @return A [JSONObject] representing the complete trigger condition.
     */
    @Throws(JSONException::class)
    fun buildTriggerCondition(campaignPathInfo: CampaignPathInfo): JSONObject {

        val campaignPaths = campaignPathInfo.campaignPath
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91439")}$campaignPaths"
        }
        // An empty path gives an empty object, not a condition with empty filters.
        if (campaignPaths.isEmpty()) {
            sdkInstance.logger.log {
                "$tag${StringDecoder.getDecodedStringCached("91481")}"
            }
            return JSONObject()
        }

        val triggeredCondition = JSONObject().put(
            StringDecoder.getDecodedStringCached("91742"),
            JSONObject().put(
                StringDecoder.getDecodedStringCached("91741"),
                buildPrimaryTriggeredCondition(campaignPaths)
            )
        )

        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91523")}$triggeredCondition"
        }
        // Reading only the last primary node's children relies on every primary node sharing the
        // same secondary start nodes, as set up when the secondary path was appended.
        if (campaignPaths.last().nextNodes.isNotEmpty()) {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("91597")}" }
            triggeredCondition
                .put(
                    StringDecoder.getDecodedStringCached("91743"),
                    getTriggerWaitTime(campaignPathInfo.allowedDurationForSecondaryCondition)
                )
                .put(
                    StringDecoder.getDecodedStringCached("91744"),
                    JSONObject().put(
                        StringDecoder.getDecodedStringCached("91741"),
                        buildSecondaryTriggeredCondition(campaignPaths.last().nextNodes)
                    )
                )
        }

        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91651")}$triggeredCondition"
        }
        return triggeredCondition
    }

    /**
     * Validates the given set of [CampaignNode]
     * and checks if the campaign path contains [EventExecutionState.HAS_NOT_EXECUTED] trigger condition.
     */
    fun doesContainHasNotEvent(
        campaignPathNodes: Set<CampaignNode>,
    ): Boolean {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91783")}"
        }
        if (campaignPathNodes.isEmpty()) {
            sdkInstance.logger.log {
                "$tag${StringDecoder.getDecodedStringCached("91881")}"
            }
            return false
        }

        // Walks the whole graph, primary and secondary nodes alike, and stops at the first
        // HAS_NOT_EXECUTED node. Shared nodes can be pushed more than once.
        val stack = Stack<CampaignNode>().apply {
            addAll(campaignPathNodes)
        }

        while (!stack.isEmpty()) {
            val node = stack.pop()

            if (node.eventType == EventExecutionState.HAS_NOT_EXECUTED) {
                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("91947")}" }
                return true
            }
            stack.addAll(node.nextNodes)
        }

        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91995")}"
        }
        return false
    }

    /**
     * Validates the given set of [CampaignNode]
     * and checks if the campaign path contains a valid nodes which matches the [TrackedEvent].
     *
     * @param triggerPoint The point in the execution flow where the check is triggered.
     * @param campaignPaths Set of [CampaignNode]
     *
     * @return `true` if a valid trigger path exist, else `false`.
     */
    fun doesPathExistForCampaign(
        triggerPoint: TriggerPoint,
        campaignPaths: Set<CampaignNode>
    ): Boolean {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("89586")}$triggerPoint"
        }

        // Depth-first search for one route from a start node to a leaf in which every node passes
        // its check. The first such leaf returns true, and a node that fails its check only drops
        // its own branch.
        val stack = Stack<CampaignNode>().apply {
            addAll(campaignPaths)
        }

        while (!stack.isEmpty()) {
            val node = stack.pop()
            when (node.nodeType) {
                NodeType.PRIMARY -> {
                    sdkInstance.logger.log {
                        "$tag${StringDecoder.getDecodedStringCached("89622")}"
                    }
                    // An unmatched primary node ends this branch, so secondary nodes are only
                    // reached through matched primary nodes.
                    if (!node.hasNodeMatched) {
                        sdkInstance.logger.log {
                            "$tag${StringDecoder.getDecodedStringCached("89643")}"
                        }
                        continue
                    }

                    sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("89759")}" }

                    // A matched primary node with no secondary path is enough for the campaign.
                    if (node.nextNodes.isEmpty()) {
                        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("89794")}" }
                        return true
                    }
                    stack.addAll(node.nextNodes)
                }

                NodeType.SECONDARY -> {
                    sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("90022")}" }
                    when (node.eventType) {
                        EventExecutionState.HAS_EXECUTED -> {
                            sdkInstance.logger.log {
                                "$tag${StringDecoder.getDecodedStringCached("90094")}"
                            }
                            // A HAS_EXECUTED secondary node passes only once it has been matched.
                            if (!node.hasNodeMatched) {
                                sdkInstance.logger.log {
                                    "$tag${StringDecoder.getDecodedStringCached("90121")}"
                                }
                                continue
                            }

                            sdkInstance.logger.log {
                                "$tag${StringDecoder.getDecodedStringCached("90145")}"
                            }

                            if (node.nextNodes.isEmpty()) {
                                sdkInstance.logger.log {
                                    "$tag${StringDecoder.getDecodedStringCached("92063")}"
                                }
                                return true
                            }
                            stack.addAll(node.nextNodes)
                        }

                        EventExecutionState.HAS_NOT_EXECUTED -> {
                            sdkInstance.logger.log {
                                "$tag${StringDecoder.getDecodedStringCached("92150")}"
                            }
                            // A HAS_NOT_EXECUTED node that has matched ends its branch silently.
                            // An unmatched one passes only when triggerPoint is SCHEDULED_JOB; at
                            // any other trigger point the branch is not followed.
                            if (node.hasNodeMatched) {
                                sdkInstance.logger.log {
                                    "$tag${StringDecoder.getDecodedStringCached("89348")}"
                                }
                            } else if (triggerPoint == TriggerPoint.SCHEDULED_JOB) {
                                sdkInstance.logger.log {
                                    "$tag${StringDecoder.getDecodedStringCached("89441")}"
                                }
                                if (node.nextNodes.isEmpty()) {
                                    sdkInstance.logger.log {
                                        "$tag${StringDecoder.getDecodedStringCached("89471")}"
                                    }
                                    return true
                                }
                                stack.addAll(node.nextNodes)
                            }
                        }
                    }
                }
            }
        }
        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("89536")}" }
        return false
    }

    @Throws(JSONException::class)
    fun getFilterObject(
        node: CampaignNode
    ): JSONObject {
        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("90199")}" }
        // JSONObject.put with a null value leaves the key out, so a node without an attribute
        // gives a filter with no attribute entry. The boolean written is true only for
        // HAS_EXECUTED.
        return JSONObject()
            .put(
                StringDecoder.getDecodedStringCached("91750"),
                node.eventName
            )
            .put(
                StringDecoder.getDecodedStringCached("91751"),
                node.eventAttribute
            )
            .put(
                StringDecoder.getDecodedStringCached("91752"),
                node.eventType == EventExecutionState.HAS_EXECUTED
            )
            .put(
                StringDecoder.getDecodedStringCached("91753"),
                node.hasNodeMatched
            )
    }

    /**
     * Traverses the given path (set of [CampaignNode]) and returns all the leaf (last) nodes,
     * i.e., the nodes that do not have further descendants.
     *
     * A path is a directed acyclic graph (tree) where each [CampaignNode] may have child nodes
     * stored in [CampaignNode.nextNodes].
     * This function performs a depth-first traversal to find all nodes with no children.
     *
     * Example:
     * ```
     *     A
     *     |
     *     B
     *    / \
     *   C   D
     * ```
     * Input: `[A, B, C, D]`
     * Output: `[C, D]`
     */

    fun getLastNodesForPath(pathNodes: Set<CampaignNode>): Set<CampaignNode> {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("90219")}${pathNodes.size}"
        }
        // The result is a set, so a leaf reached by several routes appears once.
        val stack: Stack<CampaignNode> = Stack()
        stack.addAll(pathNodes)
        val lastNodes = mutableSetOf<CampaignNode>()
        while (!stack.isEmpty()) {
            val current = stack.pop()
            if (current.nextNodes.isEmpty()) {
                lastNodes.add(current)
            } else {
                stack.addAll(current.nextNodes)
            }
        }

        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("90349")}${lastNodes.size}"
        }

        return lastNodes
    }

    @Throws(JSONException::class)
    fun getSecondaryNodeFilters(
        eventNode: CampaignNode
    ): JSONObject {
        // Turns the node and the nodes following it into one nested filter JSONObject
        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("90427")}" }

        // A node with no children becomes its own plain filter object, which ends the recursion.
        if (eventNode.nextNodes.isEmpty()) {
            sdkInstance.logger.log {
                "$tag${StringDecoder.getDecodedStringCached("90459")}"
            }
            return getFilterObject(eventNode)
        }

        // collect the filters of the following nodes
        val nextNodeFilters = mutableSetOf<JSONObject>()
        eventNode.nextNodes.forEach { otherNode ->
            sdkInstance.logger.log {
                "$tag${StringDecoder.getDecodedStringCached("90582")}"
            }
            nextNodeFilters.add(
                getSecondaryNodeFilters(otherNode)
            )
        }

        val filterObject = getFilterObject(eventNode)
        // With exactly one child, a child that is already a condition takes this node's filter
        // into its own filters array rather than being wrapped again. This keeps nesting flat, and
        // the child's filters come before this node's filter.
        if (nextNodeFilters.size == 1) {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("90659")}" }
            val jsonObject = nextNodeFilters.last()
            if (jsonObject.has(StringDecoder.getDecodedStringCached("91762"))) {
                sdkInstance.logger.log {
                    "$tag${StringDecoder.getDecodedStringCached("90698")}"
                }
                // The check above uses one key and the array is read from another, so a child
                // condition must carry both keys, or getJSONArray throws.
                val filtersArray = jsonObject.getJSONArray(StringDecoder.getDecodedStringCached("91761"))
                filtersArray.put(filterObject)
                return jsonObject
            }
            sdkInstance.logger.log {
                "$tag${StringDecoder.getDecodedStringCached("90806")}"
            }
            // A single plain child is wrapped together with this node. setOf keeps insertion
            // order, so this node's filter comes first.
            return JSONObject()
                .put(
                    StringDecoder.getDecodedStringCached("91762"),
                    StringDecoder.getDecodedStringCached("91758")
                )
                .put(
                    StringDecoder.getDecodedStringCached("91760"),
                    StringDecoder.getDecodedStringCached("91759")
                )
                .put(
                    StringDecoder.getDecodedStringCached("91761"),
                    JSONArray(setOf(filterObject, jsonObject))
                )
        } else {
            sdkInstance.logger.log {
                "$tag${StringDecoder.getDecodedStringCached("90838")}"
            }
            // Several children are grouped into an inner condition with a different operator
            // value, and that group is then combined with this node's filter in the outer
            // condition.
            val nextNodesObject = JSONObject()
                .put(
                    StringDecoder.getDecodedStringCached("91762"),
                    StringDecoder.getDecodedStringCached("91764")
                )
                .put(
                    StringDecoder.getDecodedStringCached("91760"),
                    StringDecoder.getDecodedStringCached("91759")
                )
                .put(
                    StringDecoder.getDecodedStringCached("91761"),
                    JSONArray(nextNodeFilters)
                )
            return JSONObject()
                .put(
                    StringDecoder.getDecodedStringCached("91762"),
                    StringDecoder.getDecodedStringCached("91758")
                )
                .put(
                    StringDecoder.getDecodedStringCached("91760"),
                    StringDecoder.getDecodedStringCached("91759")
                )
                .put(
                    StringDecoder.getDecodedStringCached("91761"),
                    JSONArray(setOf(filterObject, nextNodesObject))
                )
        }
    }

    @Throws(JSONException::class)
    fun getTriggerWaitTime(waitTime: Long): JSONObject {
        // Integer division drops the remainder: 90_500 gives 90, and any value under 1000 gives 0.
        return JSONObject()
            .put(
                StringDecoder.getDecodedStringCached("91766"),
                waitTime / 1000
            )
            .put(
                StringDecoder.getDecodedStringCached("91767"),
                StringDecoder.getDecodedStringCached("91768")
            )
    }

    /**
     * Marks matching primary [CampaignNode] for tracked event
     *
     * @param campaignPathNodes Set of nodes from campaign trigger path.
     * @param event The tracked event to evaluate.
     *
     * @return true if the event marked for achieved node, false otherwise.
     */
    fun markMatchingPrimaryNodesForEvent(
        campaignPathNodes: Set<CampaignNode>,
        event: TrackedEvent
    ): Boolean {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("90914")}$event"
        }
        var isNodeMarked = false
        // Only the nodes in the given set are checked, with no walk into their children. Every
        // matching primary node is marked, not just the first. A node that does not match keeps
        // any earlier mark.
        campaignPathNodes.forEach { node ->
            if (node.nodeType == NodeType.PRIMARY) {
                // The result is true if at least one node was newly marked or marked again on this
                // call.
                if (evaluator.evaluateEnrichedEvent(event, node.eventName, node.eventAttribute)) {
                    sdkInstance.logger.log {
                        "$tag${StringDecoder.getDecodedStringCached("90967")}"
                    }
                    node.hasNodeMatched = true
                    isNodeMarked = true
                }
            }
        }
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91063")}$isNodeMarked"
        }
        return isNodeMarked
    }

    /**
     * Marks matching secondary [CampaignNode] for tracked event
     *
     * @param campaignPathNodes Set of nodes from campaign trigger path.
     * @param event The tracked event to evaluate.
     *
     * @return true if a secondary node was marked as matched, false otherwise.
     */
    fun markMatchingSecondaryNodesForEvent(
        campaignPathNodes: Set<CampaignNode>,
        event: TrackedEvent
    ): Boolean {

        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91115")}$event"
        }

        if (campaignPathNodes.isEmpty()) {
            sdkInstance.logger.log {
                "$tag${StringDecoder.getDecodedStringCached("91144")}"
            }
            return false
        }

        val stack = Stack<CampaignNode>().apply {
            addAll(campaignPathNodes)
        }

        var isNodeMarked = false

        while (!stack.isEmpty()) {
            val node = stack.pop()

            when (node.nodeType) {
                NodeType.PRIMARY -> {
                    // Secondary nodes under an unmatched primary node are neither evaluated nor
                    // marked.
                    if (node.hasNodeMatched) {
                        stack.addAll(node.nextNodes)
                        sdkInstance.logger.log {
                            "$tag${StringDecoder.getDecodedStringCached("91236")}"
                        }
                    } else {
                        sdkInstance.logger.log {
                            "$tag${StringDecoder.getDecodedStringCached("91200")}"
                        }
                        // no need to traverse further
                        continue
                    }
                }

                NodeType.SECONDARY -> {
                    // A secondary node that has already matched is not evaluated again, so a node
                    // reached by several routes is marked only once and isNodeMarked reflects new
                    // marks only.
                    if (!node.hasNodeMatched) {
                        val isMatched =
                            evaluator.evaluateEnrichedEvent(event, node.eventName, node.eventAttribute)
                        if (isMatched) {
                            node.hasNodeMatched = true
                            isNodeMarked = true
                            sdkInstance.logger.log {
                                "$tag${StringDecoder.getDecodedStringCached("91313")}"
                            }
                        }
                    }
                    sdkInstance.logger.log {
                        "$tag${StringDecoder.getDecodedStringCached("91398")}"
                    }
                    // Children are walked whether or not this node matched, so later nodes can be
                    // marked before earlier ones in the chain.
                    stack.addAll(node.nextNodes)
                }
            }
        }

        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91437")}$isNodeMarked"
        }
        return isNodeMarked
    }

    fun resetCampaignNodes(eventNodes: Set<CampaignNode>) {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91451")}"
        }
        // Clears the match flag on every reachable node, primary and secondary. Nodes reached by
        // several routes are simply cleared more than once.
        val stack = Stack<CampaignNode>().apply {
            addAll(eventNodes)
        }
        while (!stack.isEmpty()) {
            val node = stack.pop()
            node.hasNodeMatched = false
            stack.addAll(node.nextNodes)
        }
    }

    fun resetNonMatchingPrimaryEvent(campaignPathNodes: Set<CampaignNode>, event: TrackedEvent) {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("91516")}$event"
        }

        // Only the top-level primary nodes the event does not match are cleared. Matching ones
        // keep their current flag and are not set to true here.
        campaignPathNodes.forEach { node ->
            if (node.nodeType == NodeType.PRIMARY) {
                val isMatched =
                    evaluator.evaluateEnrichedEvent(event, node.eventName, node.eventAttribute)

                if (!isMatched) {
                    sdkInstance.logger.log {
                        "$tag${StringDecoder.getDecodedStringCached("91589")}"
                    }
                    node.hasNodeMatched = false
                }
            }
        }
    }
}
