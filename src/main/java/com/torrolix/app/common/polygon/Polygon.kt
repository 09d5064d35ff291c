package com.torrolix.app.common.polygon

import android.graphics.PointF

/**
 * A closed polygon given by its vertices in order
 */
class Polygon private constructor(private val vertices: List<PointF>) {

    /**
     * Ray casting: a point is inside when a ray from it crosses the sides an odd number of times
     */
    fun contains(point: PointF): Boolean {
        var inside = false
        var j = vertices.lastIndex
        for (i in vertices.indices) {
            val a = vertices[i]
            val b = vertices[j]
            if ((a.y > point.y) != (b.y > point.y) &&
                point.x < (b.x - a.x) * (point.y - a.y) / (b.y - a.y) + a.x
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }

    class Builder {
        private val vertices = mutableListOf<PointF>()

        fun addVertex(point: PointF): Builder = apply { vertices.add(point) }

        fun build(): Polygon = Polygon(vertices.toList())
    }
}
