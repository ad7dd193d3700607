/*
 * Makes a floating action button draggable inside its parent. It clamps the button to the parent's
 * bounds minus its margins, and on release either treats the gesture as a click or slides the
 * button to the nearest edge. Each gesture runs through onTouch in order: ACTION_DOWN records the
 * finger and offset, ACTION_MOVE starts dragging once the system touch slop is passed and moves
 * the view, ACTION_UP chooses between performClick and snapToEdge, and ACTION_CANCEL resets. The
 * fields carry state between the events of one gesture, which assumes each gesture begins with
 * ACTION_DOWN.
 */
package com.drasanix.szkudou.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.max
import kotlin.math.min

class DraggableFloatingActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FloatingActionButton(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * Offset from the finger's screen position to the view's x and y at ACTION_DOWN. Adding it to
     * later raw coordinates keeps the same point of the button under the finger.
     */
    private var dX: Float = 0f
    private var dY: Float = 0f
    /**
     * Finger position on screen at ACTION_DOWN; later distances are measured from here.
     */
    private var downRawX: Float = 0f
    private var downRawY: Float = 0f
    private var isDragging: Boolean = false
    private val touchSlop: Int

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // Listening to its own touches and returning true consumes the events, so clicks happen
        // only through the performClick calls in onTouch.
        setOnTouchListener(this)
        isClickable = true
        isFocusable = true
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // Example: with the view at x=200 and the finger down at rawX=250, dX is -50; when
                // the finger moves to rawX=300, the view is placed at x=250.
                dX = view.x - downRawX
                dY = view.y - downRawY
                isDragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height

                // 取拖动视图的父视图作为边界
                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height

                // 计算移动距离
                val deltaX = Math.abs(motionEvent.rawX - downRawX)
                val deltaY = Math.abs(motionEvent.rawY - downRawY)

                // 判断是否开始拖拽（移动距离超过触摸阈值）
                if (!isDragging && (deltaX > touchSlop || deltaY > touchSlop)) {
                    isDragging = true
                    // 禁止父视图拦截触摸事件
                    this.parent?.requestDisallowInterceptTouchEvent(true)
                }

                if (isDragging) {
                    var newX = motionEvent.rawX + dX
                    var newY = motionEvent.rawY + dY

                    // 限制在父视图范围内，考虑边距
                    newX = max(layoutParams.leftMargin.toFloat(), newX)
                    newX = min(
                        (parentWidth - viewWidth - layoutParams.rightMargin).toFloat(), newX
                    )

                    newY = max(layoutParams.topMargin.toFloat(), newY)
                    newY = min(
                        (parentHeight - viewHeight - layoutParams.bottomMargin).toFloat(), newY
                    )

                    // 直接设置位置
                    view.animate().x(newX).y(newY).setDuration(0).start()
                }

                // Moves are consumed even before the slop is passed, so the button stays put and
                // the parent never receives them.
                return true
            }

            MotionEvent.ACTION_UP -> {
                // 计算移动距离
                val deltaX = Math.abs(motionEvent.rawX - downRawX)
                val deltaY = Math.abs(motionEvent.rawY - downRawY)

                // 恢复父视图的触摸事件拦截
                this.parent?.requestDisallowInterceptTouchEvent(false)

                if (isDragging) {
                    // A drag that ends back within the slop of its start counts as a click instead
                    // of snapping.
                    if (deltaX < touchSlop && deltaY < touchSlop) {
                        // 拖拽后回到起点附近，视为点击
                        performClick()
                    } else {
                        // 拖拽结束后贴边
                        snapToEdge(view)
                    }
                } else {
                    // 未开始拖拽，执行点击
                    performClick()
                }

                isDragging = false
                return true
            }

            // A cancelled gesture leaves the button where it is, with no click and no snap.
            MotionEvent.ACTION_CANCEL -> {
                // 恢复父视图的触摸事件拦截
                this.parent?.requestDisallowInterceptTouchEvent(false)
                isDragging = false
                return true
            }
        }

        // Other actions, such as extra pointers, are not consumed.
        return false
    }

    /**
     * Moves the button to the nearest parent edge over 300 ms, keeping the other coordinate. The
     * distances ignore margins, but the target positions include them.
     */
    private fun snapToEdge(view: View) {
        // 取拖动视图的父视图作为边界
        val viewParent = view.parent as View
        val parentWidth = viewParent.width
        val parentHeight = viewParent.height
        val viewWidth = view.width
        val viewHeight = view.height
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        val currentX = view.x
        val currentY = view.y

        // 计算到各边缘的距离
        val distanceToLeft = currentX
        val distanceToRight = parentWidth - currentX - viewWidth
        val distanceToTop = currentY
        val distanceToBottom = parentHeight - currentY - viewHeight

        val targetX: Float
        val targetY: Float

        // Example: in a 1080x1920 parent, a 150x150 view at (100, 800) has left 100, right 830,
        // top 800 and bottom 970. Since 100 < 800 it snaps sideways, to the left because 100 <
        // 830. When the two minimums tie, it snaps to the top or bottom.
        if (min(distanceToLeft, distanceToRight) < min(distanceToTop, distanceToBottom)) {
            // 离水平边缘更近，贴到左侧或右侧
            targetX = if (currentX < distanceToRight) {
                // 贴到左侧
                layoutParams.leftMargin.toFloat()
            } else {
                // 贴到右侧
                (parentWidth - viewWidth - layoutParams.rightMargin).toFloat()
            }
            targetY = currentY
        } else {
            // 离垂直边缘更近，贴到顶部或底部
            targetX = currentX
            // A tie between the top and bottom distances goes to the bottom edge.
            targetY = if (currentY < distanceToBottom) {
                // 贴到顶部
                layoutParams.topMargin.toFloat()
            } else {
                // 贴到底部
                (parentHeight - viewHeight - layoutParams.bottomMargin).toFloat()
            }
        }

        // 动画过渡到目标位置
        view.animate().x(targetX).y(targetY).setDuration(300).start()
    }
}
