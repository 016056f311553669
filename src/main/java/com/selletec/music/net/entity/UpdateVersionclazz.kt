/*
 * Extends BaseJson, nesting one UpdateRetClazz as its mutable ret field.
 */
package com.selletec.music.net.entity

data class UpdateVersionclazz(

        var ret: UpdateRetClazz
) : BaseJson()
