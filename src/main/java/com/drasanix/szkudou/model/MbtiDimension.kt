package com.drasanix.szkudou.model

/**
 * Four axes; one letter from each forms the four-letter type code.
 */
enum class MbtiDimension {
    EI, // 外向(E) / 内向(I)
    SN, // 感觉(S) / 直觉(N)
    TF, // 思考(T) / 情感(F)
    JP  // 判断(J) / 知觉(P)
}
