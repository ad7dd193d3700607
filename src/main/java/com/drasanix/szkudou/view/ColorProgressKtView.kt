package com.drasanix.szkudou.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.drasanix.szkudou.R

/**
 * Round progress view: a background ring, a gradient arc for currentCount / maxCount starting at
 * the top, and a text in the centre. Styled by the Loan_ColorProgressView attributes.
 */
class ColorProgressKtView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A plain field rather than a property, so that setMaxCount below does not clash with a
     * generated setter; callers use either form.
     */
    @JvmField
    var maxCount = 100f
    private var currentCount = 0f
    private var text = ""
    private var colors = intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Loan_ColorProgressView)
        bgPaint.color = typedArray.getColor(R.styleable.Loan_ColorProgressView_corner_bg_circle_color, Color.LTGRAY)
        textPaint.color = typedArray.getColor(R.styleable.Loan_ColorProgressView_corner_bg_text_color, Color.BLACK)
        textPaint.textSize = typedArray.getDimension(R.styleable.Loan_ColorProgressView_corner_pro_int_size, dip2px(24f))
        typedArray.recycle()

        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeWidth = dip2px(6f)
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeWidth = dip2px(6f)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isFakeBoldText = true
    }

    fun setMaxCount(maxCount: Float) {
        this.maxCount = maxCount
    }

    /**
     * count is the progress value as text (the score); text is drawn in the centre; the widths are
     * in dp.
     */
    fun setColors(
        bgCircleColor: Int, colors: IntArray, textColor: Int, count: String, text: String,
        bgWidth: Float, progressWidth: Float
    ) {
        bgPaint.color = bgCircleColor
        this.colors = colors
        textPaint.color = textColor
        currentCount = minOf(count.toFloatOrNull() ?: 0f, maxCount)
        this.text = text
        bgPaint.strokeWidth = dip2px(bgWidth)
        progressPaint.strokeWidth = dip2px(progressWidth)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val half = minOf(width, height) / 2f - maxOf(bgPaint.strokeWidth, progressPaint.strokeWidth)
        rect.set(cx - half, cy - half, cx + half, cy + half)
        canvas.drawArc(rect, 0f, 360f, false, bgPaint)

        progressPaint.shader = SweepGradient(cx, cy, colors, null)
        canvas.save()
        // The arc starts at the top of the ring instead of the right.
        canvas.rotate(-90f, cx, cy)
        canvas.drawArc(rect, 0f, 360f * currentCount / maxCount, false, progressPaint)
        canvas.restore()

        val fontMetrics = textPaint.fontMetrics
        canvas.drawText(text, cx, cy - (fontMetrics.ascent + fontMetrics.descent) / 2, textPaint)
    }

    private fun dip2px(dp: Float): Float = dp * resources.displayMetrics.density
}
