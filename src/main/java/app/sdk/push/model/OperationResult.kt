package app.sdk.push.model

/**
 * The outcome of an operation that a ResultCallback receives when it completes. No caller reads
 * any of its members.
 */
class OperationResult
