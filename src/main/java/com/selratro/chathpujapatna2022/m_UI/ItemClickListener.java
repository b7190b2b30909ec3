/*
 * Callback through which row holders report a tapped row by its position.
 */
package com.selratro.chathpujapatna2022.m_UI;

public interface ItemClickListener
{
    void onEdit(int position);
    void onit(int position);

    void onvt(int position);

    void onWork(int position);
    void onDel(int position);

}
