package app.common;

import androidx.recyclerview.widget.DiffUtil;

/**
 * AndroidX's DiffUtil.ItemCallback under the name the list adapters' diff callbacks extend.
 */
public abstract class BaseHolder extends DiffUtil.ItemCallback<Object> {
}
