/*
 * A header bar view that reads its setup from XML attributes, inflates a fixed layout into itself
 * and applies that setup to the child views. The init block copies each attribute into a field,
 * falling back to the field's default, and then initView shows or hides the children, tints the
 * icons, fills in the texts and images, and attaches click listeners. The listeners call callbacks
 * that are registered later through the chainable onXxx methods. The public setters after initView
 * change the child views directly and never update the fields.
 */
package com.fenrania.efamily.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenrania.efamily.R

class HeadBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var isShowReturnIv = true//左侧返回按钮
    private var isShowHeardLine = true//下侧线
    private var isReturn = true//点击返回在界面
    private var isShowBackground = true
    private var leftImage = R.drawable.return_iv
    private var leftImageColor = 0xc50032
    private var rightImage = R.drawable.return_iv
    private var rightSecondImage = R.drawable.return_iv
    private var rightTextColor = 0xffc50032.toInt()
    private var rightImageColor = 0xc50032
    private var isShowRightImage = false
    private var isShowRightSecondImage = false
    private var isShowRightText = false
    private var isMiddleWhite = false
    /**
     * These four are assigned once in init and are null when the attribute is absent from the XML.
     */
    private val middleText: String?
    private val titleLeftText: String?
    private val titleLeftTwoText: String?
    private val headRightText: String?

    private var showRightImageColor = false
    /**
     * Both tint flags default to false, so a tint color set in XML takes effect only when the
     * matching show flag is also true.
     */
    private var showLeftImageColor = false

    /**
     * Each callback stays null until its registering method is called; a click on a view whose
     * callback is null does nothing.
     */
    private var onReturn: (() -> Unit)? = null
    private var onRightClick: (() -> Unit)? = null
    private var onRightSecondClick: (() -> Unit)? = null
    private var onRightTextClick: (() -> Unit)? = null
    private var onRightTextGone: (( b:Boolean) -> Unit)? = null


    /**
     * Returns this so registrations can be chained, as in headBar.onReturn { }.onRightClick { }.
     * The listener reads the field at click time, so it can be set at any point after
     * construction.
     */
    fun onReturn(onReturn: () -> Unit): HeadBar {
        this.onReturn = onReturn
        return this
    }

    fun onRightClick(onReturn: () -> Unit): HeadBar {
        this.onRightClick = onReturn
        return this
    }

    fun onRightSecondClick(onReturn: () -> Unit): HeadBar {
        this.onRightSecondClick = onReturn
        return this
    }

    fun onRightTextClick(onReturn: () -> Unit): HeadBar {
        this.onRightTextClick = onReturn
        return this
    }

    /**
     * Property initializers run before this block, so each field already holds its default when it
     * is passed as the fallback below. initView has to run last because it reads these fields.
     */
    init {

        //TypedArray是一个数组容器用于存放从HeadBar节点取出来的属性值（按索引读取）
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeadBar)
        isShowReturnIv = typedArray.getBoolean(R.styleable.HeadBar_isShowReturnIv, isShowReturnIv)
        isShowHeardLine = typedArray.getBoolean(R.styleable.HeadBar_isShowHeardLine, isShowHeardLine)
        isShowRightImage = typedArray.getBoolean(R.styleable.HeadBar_isShowRightImage, isShowRightImage)
        isShowRightSecondImage = typedArray.getBoolean(R.styleable.HeadBar_isShowRightSecondImage, isShowRightSecondImage)
        isShowRightText = typedArray.getBoolean(R.styleable.HeadBar_isShowRightText, isShowRightText)
        isShowBackground = typedArray.getBoolean(R.styleable.HeadBar_isShowBackground, isShowBackground)
        isMiddleWhite = typedArray.getBoolean(R.styleable.HeadBar_isMiddleWhite, isMiddleWhite)
        middleText = typedArray.getString(R.styleable.HeadBar_middleText)
        titleLeftText = typedArray.getString(R.styleable.HeadBar_titleLeftText)
        titleLeftTwoText = typedArray.getString(R.styleable.HeadBar_titleLeftTwoText)
        headRightText = typedArray.getString(R.styleable.HeadBar_headRightText)
        leftImage = typedArray.getResourceId(R.styleable.HeadBar_leftImage, leftImage)
        rightImage = typedArray.getResourceId(R.styleable.HeadBar_rightImage, rightImage)
        rightSecondImage = typedArray.getResourceId(R.styleable.HeadBar_rightSecondImage, rightSecondImage)
        rightImageColor = typedArray.getColor(R.styleable.HeadBar_rightImageColor, rightImageColor)
        leftImageColor = typedArray.getColor(R.styleable.HeadBar_leftImageColor, leftImageColor)
        rightTextColor = typedArray.getColor(R.styleable.HeadBar_rightTextColor, rightTextColor)
        showRightImageColor = typedArray.getBoolean(R.styleable.HeadBar_showRightImageColor, showRightImageColor)
        showLeftImageColor = typedArray.getBoolean(R.styleable.HeadBar_showLeftImageColor, showLeftImageColor)
        // The values have already been copied into fields, so recycling here does not affect
        // initView.
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        // The layout is attached to this view, and every findViewById below and in the setters
        // depends on its ids.
        inflate(context, R.layout.heard_bar_layout, this)
        if (isShowReturnIv)
            findViewById<ImageView>(R.id.heard_return_iv).visibility = View.VISIBLE
        else
            findViewById<ImageView>(R.id.heard_return_iv).visibility = View.GONE
        if (isShowHeardLine)
            findViewById<View>(R.id.heard_line).visibility = View.VISIBLE
        else
            findViewById<View>(R.id.heard_line).visibility = View.GONE
        if (isShowRightImage)
            findViewById<ImageView>(R.id.heard_right_iv).visibility = View.VISIBLE
        else
            findViewById<ImageView>(R.id.heard_right_iv).visibility = View.GONE
        if (isShowRightSecondImage)
            findViewById<ImageView>(R.id.heard_second_right_iv).visibility = View.VISIBLE
        else
            findViewById<ImageView>(R.id.heard_second_right_iv).visibility = View.GONE
        // This visibility can be overridden further down: the headRightText check at the end of
        // initView decides whether right_text is finally shown. For example, isShowRightText=true
        // with no headRightText leaves it GONE.
        if (isShowRightText)
            findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
        else
            findViewById<TextView>(R.id.right_text).visibility = View.GONE
        if (isShowBackground)
            findViewById<View>(R.id.heard_bg).visibility = View.VISIBLE
        else
            findViewById<View>(R.id.heard_bg).visibility = View.GONE

        // The title color is picked from one of two color resources, and no custom color is read
        // from the attributes.
        if (isMiddleWhite)
            findViewById<TextView>(R.id.heard_title_tv).setTextColor(ContextCompat.getColor(context,R.color.white))
        else
            findViewById<TextView>(R.id.heard_title_tv).setTextColor(ContextCompat.getColor(context,R.color.title_color))


        // The left container is shown only when titleLeftText is non-empty; titleLeftTwoText has
        // no effect on it.
        if (titleLeftText.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.heard_left_rl).visibility = View.GONE
        } else
            findViewById<RelativeLayout>(R.id.heard_left_rl).visibility = View.VISIBLE
        if (showRightImageColor)
            findViewById<ImageView>(R.id.heard_right_iv).setColorFilter(rightImageColor)

        if (showLeftImageColor)
            findViewById<ImageView>(R.id.heard_return_iv).setColorFilter(leftImageColor)

        // Unlike the icon tints, the right text color is always applied, using 0xffc50032 when the
        // attribute is absent.
        findViewById<TextView>(R.id.right_text).setTextColor(rightTextColor)



        // A null text leaves whatever text the layout itself defines.
        middleText?.let {
            findViewById<TextView>(R.id.heard_title_tv).text=middleText
        }
        titleLeftText?.let {
            findViewById<TextView>(R.id.heard_left_tv).text=titleLeftText
        }
        titleLeftTwoText?.let {
            findViewById<TextView>(R.id.heard_left_two_tv).text=titleLeftTwoText
        }



        // Images are always set, and all three default to R.drawable.return_iv when no attribute
        // is given.
        findViewById<ImageView>(R.id.heard_right_iv).setImageResource(rightImage)
        findViewById<ImageView>(R.id.heard_second_right_iv).setImageResource(rightSecondImage)
        findViewById<ImageView>(R.id.heard_return_iv).setImageResource(leftImage)

        findViewById<ImageView>(R.id.heard_return_iv).setOnClickListener {
            onReturn?.invoke()
        }

        findViewById<ImageView>(R.id.heard_right_iv).setOnClickListener {
            onRightClick?.invoke()
        }
        findViewById<ImageView>(R.id.heard_second_right_iv).setOnClickListener {
            onRightSecondClick?.invoke()
        }
        findViewById<TextView>(R.id.right_text).setOnClickListener {
            onRightTextClick?.invoke()
        }
        // A null or empty headRightText hides right_text even if isShowRightText was true.
        if (headRightText.isNullOrEmpty()){
            findViewById<TextView>(R.id.right_text).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.right_text).text = headRightText
            findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
        }

    }

    /**
     * Changes only the view, so the isShowRightText field keeps its value from the XML.
     */
    fun isShowRightText(show: Boolean){
        if (show)
            findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
        else
            findViewById<TextView>(R.id.right_text).visibility = View.GONE
    }
    fun isShowRightSecondImage(show: Boolean){
        if (show)
            findViewById<ImageView>(R.id.heard_second_right_iv).visibility = View.VISIBLE
        else
            findViewById<ImageView>(R.id.heard_second_right_iv).visibility = View.GONE
    }


    /**
     * A null argument is ignored. This does not change heard_left_rl, so if it was hidden at
     * inflation because titleLeftText was empty, the new text stays hidden.
     */
    fun setLeftText(leftText:String?){
        leftText?.let {
            findViewById<TextView>(R.id.heard_left_tv).text = leftText
        }
    }

    fun setLeftTwoText(leftTwoText:String?){
        leftTwoText?.let {
            findViewById<TextView>(R.id.heard_left_two_tv).text = leftTwoText
        }
    }

    /**
     * A null title keeps the current text instead of clearing it.
     */
    fun setTitle(title:String?){
        title?.let {
            findViewById<TextView>(R.id.heard_title_tv).text = title
        }
    }

    /**
     * Reads the live text from the view, so it reflects setTitle calls as well as XML, and returns
     * an empty string when no title is set.
     */
    fun getTitle():String{
        return findViewById<TextView>(R.id.heard_title_tv).text.toString()
    }


    /**
     * Any non-null text, even an empty one, makes right_text visible. Null changes neither text
     * nor visibility.
     */
    fun setRightText(rightText:String?){
        rightText?.let {
            findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.right_text).text = rightText
        }
    }

    /**
     * Returns the current view text, which can be non-empty while the view is GONE.
     */
    fun getRightText():String{
        return findViewById<TextView>(R.id.right_text).text.toString()
    }


}
