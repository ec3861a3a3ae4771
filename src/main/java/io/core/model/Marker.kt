/*
 * Empty tag interface that IntClosedRange and each Sentinel object implement.
 */
package io.core.model

interface Marker
