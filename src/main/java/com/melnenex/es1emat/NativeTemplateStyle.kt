package com.melnenex.es1emat

/**
 * Style of a TemplateView. The default style keeps the template layout's own colours and sizes.
 */
class NativeTemplateStyle private constructor() {

    class Builder {
        fun build() = NativeTemplateStyle()
    }
}
