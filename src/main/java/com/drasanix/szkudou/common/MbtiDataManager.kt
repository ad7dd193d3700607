/*
 * Gives a fixed set of twenty two-choice questions and turns a list of answers into a four-letter
 * type with a descriptive result. The caller gets the questions from getQuestions and records one
 * MbtiAnswer per reply, each carrying a dimension and the letter of the chosen option. It then
 * passes the answers to calculateResult. That method sums a score for each of the four dimensions
 * and picks one letter per dimension in a fixed order. It also derives a percentage per dimension
 * and hands both to getTypeDetails, which looks up the text for the type. The object holds no
 * mutable state, so calls can be made in any order and repeated freely.
 */
package com.drasanix.szkudou.common

import com.drasanix.szkudou.model.MbtiAnswer
import com.drasanix.szkudou.model.MbtiDimension
import com.drasanix.szkudou.model.MbtiQuestion
import com.drasanix.szkudou.model.MbtiResult

/**
 * MBTI 数据管理器
 * 
 * 功能：
 * 1. 提供 20 道 MBTI 题目
 * 2. 提供 16 种类型的测试结果数据
 * 3. 根据答案计算 MBTI 类型
 */
object MbtiDataManager {

    /**
     * 获取 20 道 MBTI 测试题目
     * 每个维度 5 题，共 4 个维度
     */
    fun getQuestions(): List<MbtiQuestion> {
        // A new list is built on every call, with ids 1 to 20 in order and the dimensions in
        // blocks of five (EI, SN, TF, JP). In every question, optionA is the side that
        // calculateResult scores as +1, meaning E, S, T or J, and optionB is the side scored -1,
        // meaning I, N, F or P. Reordering options within a question would therefore flip how that
        // question counts.
        return listOf(
            // E/I 维度（5 题）- 外向 vs 内向
            MbtiQuestion(
                id = 1,
                question = "在聚会中，你更倾向于：",
                optionA = "主动与陌生人交谈",
                optionB = "与熟悉的朋友深入交流",
                dimension = MbtiDimension.EI
            ),
            MbtiQuestion(
                id = 2,
                question = "当需要充电时，你会选择：",
                optionA = "和朋友们一起出去玩",
                optionB = "一个人安静地待着",
                dimension = MbtiDimension.EI
            ),
            MbtiQuestion(
                id = 3,
                question = "在团队讨论中，你通常：",
                optionA = "积极发言表达观点",
                optionB = "仔细倾听后再发言",
                dimension = MbtiDimension.EI
            ),
            MbtiQuestion(
                id = 4,
                question = "你更喜欢的工作环境是：",
                optionA = "开放式的办公室",
                optionB = "安静的独立办公室",
                dimension = MbtiDimension.EI
            ),
            MbtiQuestion(
                id = 5,
                question = "面对压力时，你倾向于：",
                optionA = "找朋友聊天舒缓",
                optionB = "自己独处思考",
                dimension = MbtiDimension.EI
            ),
            
            // S/N 维度（5 题）- 感觉 vs 直觉
            MbtiQuestion(
                id = 6,
                question = "在学习新事物时，你更关注：",
                optionA = "具体的事实和细节",
                optionB = "整体概念和可能性",
                dimension = MbtiDimension.SN
            ),
            MbtiQuestion(
                id = 7,
                question = "做决定时，你更依赖：",
                optionA = "过去的经验和实际案例",
                optionB = "直觉和未来的可能性",
                dimension = MbtiDimension.SN
            ),
            MbtiQuestion(
                id = 8,
                question = "你更喜欢的工作内容是：",
                optionA = "按步骤执行的具体任务",
                optionB = "需要创新思考的项目",
                dimension = MbtiDimension.SN
            ),
            MbtiQuestion(
                id = 9,
                question = "阅读时，你更注意：",
                optionA = "文字的字面意思",
                optionB = "作者想表达的深层含义",
                dimension = MbtiDimension.SN
            ),
            MbtiQuestion(
                id = 10,
                question = "你认为更重要的是：",
                optionA = "现实可行的解决方案",
                optionB = "创新独特的想法",
                dimension = MbtiDimension.SN
            ),
            
            // T/F 维度（5 题）- 思考 vs 情感
            MbtiQuestion(
                id = 11,
                question = "做重要决定时，你更看重：",
                optionA = "逻辑分析和客观事实",
                optionB = "对他人的影响和感受",
                dimension = MbtiDimension.TF
            ),
            MbtiQuestion(
                id = 12,
                question = "批评他人时，你会：",
                optionA = "直接指出问题所在",
                optionB = "考虑对方的感受委婉表达",
                dimension = MbtiDimension.TF
            ),
            MbtiQuestion(
                id = 13,
                question = "评价一个方案时，你首先考虑：",
                optionA = "是否逻辑严密合理",
                optionB = "是否符合价值观和人情",
                dimension = MbtiDimension.TF
            ),
            MbtiQuestion(
                id = 14,
                question = "与他人发生冲突时，你倾向于：",
                optionA = "据理力争证明自己观点",
                optionB = "寻求妥协维护关系和谐",
                dimension = MbtiDimension.TF
            ),
            MbtiQuestion(
                id = 15,
                question = "你更欣赏的品质是：",
                optionA = "公正客观",
                optionB = "善解人意",
                dimension = MbtiDimension.TF
            ),
            
            // J/P 维度（5 题）- 判断 vs 感知
            MbtiQuestion(
                id = 16,
                question = "对于计划，你的态度是：",
                optionA = "喜欢制定详细计划并严格执行",
                optionB = "喜欢保持灵活性随机应变",
                dimension = MbtiDimension.JP
            ),
            MbtiQuestion(
                id = 17,
                question = "做项目时，你倾向于：",
                optionA = "尽早开始有条不紊地进行",
                optionB = "在截止日期前集中完成",
                dimension = MbtiDimension.JP
            ),
            MbtiQuestion(
                id = 18,
                question = "面对变化时，你的反应是：",
                optionA = "不喜欢变化，希望按原计划进行",
                optionB = "享受变化带来的新鲜感",
                dimension = MbtiDimension.JP
            ),
            MbtiQuestion(
                id = 19,
                question = "你的工作风格是：",
                optionA = "有序规整，每件事都有固定位置",
                optionB = "灵活随性，能适应各种情况",
                dimension = MbtiDimension.JP
            ),
            MbtiQuestion(
                id = 20,
                question = "对于未完成的事情，你会：",
                optionA = "感到不安，想要尽快完成",
                optionB = "不太在意，顺其自然",
                dimension = MbtiDimension.JP
            )
        )
    }

    /**
     * 根据答案计算 MBTI 结果
     * 
     * 计分规则：A 选项 +1 分，B 选项 -1 分
     * - E/I: >0 为 E, 否则为 I
     * - S/N: >0 为 S, 否则为 N
     * - T/F: >0 为 T, 否则为 F
     * - J/P: >0 为 J, 否则为 P
     */
    fun calculateResult(answers: List<MbtiAnswer>): MbtiResult {
        // 计分
        val scores = mutableMapOf(
            MbtiDimension.EI to 0,
            MbtiDimension.SN to 0,
            MbtiDimension.TF to 0,
            MbtiDimension.JP to 0
        )
        
        // Scoring uses only each answer's own dimension and selectedOption, not its question id.
        // Because of this, the order of answers does not matter, and a repeated answer is counted
        // each time it appears. An empty list leaves all four scores at 0, which yields "INFP"
        // with 50 for every percentage.
        answers.forEach { answer ->
            val score = if (answer.selectedOption == 'A') 1 else -1
            // The map is seeded with all four dimensions beforehand, so the lookup finds an
            // existing value for each of these keys, and the non-null assertion relies on that
            // seeding. Only an exact uppercase 'A' adds 1. Any other character, including 'B' or a
            // lowercase 'a', subtracts 1.
            scores[answer.dimension] = scores[answer.dimension]!! + score
        }
        
        // 确定类型
        val type = buildString {
            // Each letter is chosen by a strict comparison with zero, so a score of 0 picks the
            // second letter (I, N, F, P). With exactly five answers per dimension, the score is
            // odd and cannot be 0. A tie only arises when a dimension has an even number of
            // answers, for example two A and two B. Example: answers A, A, B, A, B for EI give
            // 1+1-1+1-1 = 1, which is greater than 0, so the letter is "E".
            append(if (scores[MbtiDimension.EI]!! > 0) "E" else "I")
            // Same rule as the line above, applied to SN. A positive sum gives "S", and zero or a
            // negative sum gives "N". The letter is appended second, so the type string always has
            // this dimension in position two.
            append(if (scores[MbtiDimension.SN]!! > 0) "S" else "N")
            // TF is appended third. A positive sum gives "T", and otherwise "F", with ties again
            // going to the feeling side.
            append(if (scores[MbtiDimension.TF]!! > 0) "T" else "F")
            // JP is appended last, so the string always has exactly four characters in the order
            // EI, SN, TF, JP. Since each position has two possible letters, the result is always
            // one of the sixteen combinations matched in getTypeDetails.
            append(if (scores[MbtiDimension.JP]!! > 0) "J" else "P")
        }
        
        // 计算百分比（基于 5 题，每维度范围 -5 到 +5）
        val percentage = mapOf(
            "E/I" to kotlin.math.abs(scores[MbtiDimension.EI]!! * 10 + 50),
            "S/N" to kotlin.math.abs(scores[MbtiDimension.SN]!! * 10 + 50),
            "T/F" to kotlin.math.abs(scores[MbtiDimension.TF]!! * 10 + 50),
            "J/P" to kotlin.math.abs(scores[MbtiDimension.JP]!! * 10 + 50)
        )
        
        // The percentage map uses the keys "E/I", "S/N", "T/F" and "J/P". Each value is score × 10
        // + 50, which measures the lean toward the first letter of the pair. For five answers the
        // score runs from -5 to +5, giving a range of 0 to 100. For example, four A and one B give
        // 3 × 10 + 50 = 80, and two A and three B give -10 + 50 = 40. The abs call keeps the value
        // non-negative even when a dimension has more than five B answers.
        return getTypeDetails(type, percentage)
    }

    /**
     * 获取 16 种类型的详细信息
     */
    private fun getTypeDetails(type: String, percentage: Map<String, Int>): MbtiResult {
        // The match covers all sixteen letter combinations that calculateResult can produce, so
        // the else branch is reached only if this method gets some other string. Every branch
        // passes the percentage map through unchanged and sets type to the matched string. The
        // else branch instead echoes the input type and fills the other fields with placeholder
        // text.
        return when (type) {
            "INTJ" -> MbtiResult(
                type = "INTJ",
                name = "建筑师",
                description = "理性而富有想象力，既能独立思考又有雄心壮志。",
                strengths = listOf("战略思维", "独立性强", "追求完美", "学习能力强", "坚定不移"),
                weaknesses = listOf("过于理性", "社交困难", "过分挑剔", "缺乏耐心"),
                occupations = listOf("科学家", "工程师", "建筑师", "系统分析师", "研究员"),
                percentage = percentage
            )
            "INTP" -> MbtiResult(
                type = "INTP",
                name = "逻辑学家",
                description = "创新的发明家，对知识有着止不住的渴望。",
                strengths = listOf("分析能力强", "创造力丰富", "客观公正", "学习能力强", "思维灵活"),
                weaknesses = listOf("社交困难", "缺乏实际行动", "完美主义", "情感表达困难"),
                occupations = listOf("研究员", "程序员", "数学家", "哲学家", "分析师"),
                percentage = percentage
            )
            "ENTJ" -> MbtiResult(
                type = "ENTJ",
                name = "指挥官",
                description = "天生的领导者，具有魅力、自信和权威，善于激励他人为共同目标而努力。",
                strengths = listOf("领导能力强", "战略思维", "效率高", "自信果断", "善于激励"),
                weaknesses = listOf("过于强势", "缺乏耐心", "情感表达困难", "过分专注目标"),
                occupations = listOf("CEO", "律师", "管理顾问", "投资银行家", "政治家"),
                percentage = percentage
            )
            "ENTP" -> MbtiResult(
                type = "ENTP",
                name = "辩论家",
                description = "聪明好奇的思想家，无法抗拒智力上的挑战。",
                strengths = listOf("思维敏捷", "善于创新", "适应性强", "热情洋溢", "知识面广"),
                weaknesses = listOf("注意力分散", "缺乏耐心", "过于争论", "难以遵循规则"),
                occupations = listOf("发明家", "记者", "销售员", "顾问", "企业家"),
                percentage = percentage
            )
            "INFJ" -> MbtiResult(
                type = "INFJ",
                name = "提倡者",
                description = "理想主义者和完美主义者，但不是空想家，能够采取具体行动实现目标。",
                strengths = listOf("洞察力强", "富有创造力", "鼓舞他人", "坚定果断", "利他主义"),
                weaknesses = listOf("过分敏感", "极度完美主义", "容易倦怠", "讨厌冲突"),
                occupations = listOf("心理咨询师", "作家", "教师", "艺术家", "社会工作者"),
                percentage = percentage
            )
            "INFP" -> MbtiResult(
                type = "INFP",
                name = "调停者",
                description = "诗人型的人格，他们善良、利他，总是热衷于帮助他人实现潜力。",
                strengths = listOf("富有同情心", "创造力强", "开放包容", "热衷学习", "忠于价值观"),
                weaknesses = listOf("过于理想化", "情感脆弱", "难以批评他人", "缺乏实用技能"),
                occupations = listOf("作家", "心理学家", "艺术家", "社工", "图书管理员"),
                percentage = percentage
            )
            "ENFJ" -> MbtiResult(
                type = "ENFJ",
                name = "主人公",
                description = "天生的领导者，充满激情和魅力，鼓舞他人为共同目标而努力。",
                strengths = listOf("天生领导力", "善于激励他人", "沟通能力强", "富有同情心", "组织能力强"),
                weaknesses = listOf("过于在意他人看法", "容易忽视自己需求", "决策时过于感性"),
                occupations = listOf("教师", "培训师", "政治家", "人力资源", "咨询师"),
                percentage = percentage
            )
            "ENFP" -> MbtiResult(
                type = "ENFP",
                name = "活动家",
                description = "热情洋溢、富有想象力和创造力的人格，能够感受到生活的各种可能性。",
                strengths = listOf("充满热情", "极富创造力", "社交能力强", "乐观积极", "适应性强"),
                weaknesses = listOf("难以集中注意力", "过分理想化", "情绪波动大", "缺乏实际行动"),
                occupations = listOf("心理咨询师", "记者", "演员", "广告创意", "教师"),
                percentage = percentage
            )
            "ISTJ" -> MbtiResult(
                type = "ISTJ",
                name = "物流师",
                description = "实用主义的逻辑型人格，忠于自己的承诺。",
                strengths = listOf("责任心强", "注重细节", "务实可靠", "组织性强", "忠诚度高"),
                weaknesses = listOf("缺乏灵活性", "抗拒变化", "过于传统", "表达困难"),
                occupations = listOf("会计师", "审计师", "银行家", "管理员", "技术员"),
                percentage = percentage
            )
            "ISFJ" -> MbtiResult(
                type = "ISFJ",
                name = "守护者",
                description = "非常独特的人格类型，兼具利他主义和内向性格。",
                strengths = listOf("可靠支持", "耐心细致", "想象力丰富", "忠诚负责", "观察力敏锐"),
                weaknesses = listOf("谦逊过度", "抑制感情", "不善拒绝", "完美主义"),
                occupations = listOf("医生", "护士", "图书管理员", "咨询师", "内科医生"),
                percentage = percentage
            )
            "ESTJ" -> MbtiResult(
                type = "ESTJ",
                name = "总经理",
                description = "出色的管理者，在管理事物和人员方面表现卓越。",
                strengths = listOf("组织能力强", "负责任", "实用主义", "决断力强", "传统价值观"),
                weaknesses = listOf("固执己见", "缺乏灵活性", "过于苛刻", "忽视他人感受"),
                occupations = listOf("管理者", "银行家", "法官", "军官", "政府官员"),
                percentage = percentage
            )
            "ESFJ" -> MbtiResult(
                type = "ESFJ",
                name = "执政官",
                description = "极有同情心、乐于助人和受欢迎的人格，总是热衷于帮助他人。",
                strengths = listOf("善解人意", "责任心强", "实用技能", "热心助人", "忠诚可靠"),
                weaknesses = listOf("过于在意他人", "缺乏创新", "避免冲突", "过分传统"),
                occupations = listOf("护士", "教师", "社工", "人力资源", "客服代表"),
                percentage = percentage
            )
            "ISTP" -> MbtiResult(
                type = "ISTP",
                name = "鉴赏家",
                description = "大胆而实际的实验家，擅长使用各种工具。",
                strengths = listOf("实践能力强", "适应性强", "不偏不倚", "优先考虑", "危机处理"),
                weaknesses = listOf("固执己见", "不善表达", "极度私人", "容易厌倦"),
                occupations = listOf("机械师", "工程师", "飞行员", "警察", "消防员"),
                percentage = percentage
            )
            "ISFP" -> MbtiResult(
                type = "ISFP",
                name = "探险家",
                description = "灵活、迷人的艺术家，时刻准备探索新的可能性。",
                strengths = listOf("充满魅力", "敏感细腻", "富有想象力", "热衷探索", "艺术气息"),
                weaknesses = listOf("过于理想化", "缺乏规划", "难以批评", "容易焦虑"),
                occupations = listOf("艺术家", "音乐家", "设计师", "心理咨询师", "兽医"),
                percentage = percentage
            )
            "ESTP" -> MbtiResult(
                type = "ESTP",
                name = "企业家",
                description = "聪明、精力充沛和善于感知的人格，真正享受生活在边缘。",
                strengths = listOf("大胆实用", "善于观察", "原创性强", "直接坦率", "社交能力"),
                weaknesses = listOf("缺乏耐心", "冒险冲动", "缺乏规划", "容易发生冲突"),
                occupations = listOf("销售员", "营销人员", "企业家", "演员", "运动员"),
                percentage = percentage
            )
            "ESFP" -> MbtiResult(
                type = "ESFP",
                name = "娱乐家",
                description = "自发的、精力充沛和热情的人格，生活对他们来说绝不无聊。",
                strengths = listOf("大胆实用", "善于观察", "优秀的人际交往", "实用技能", "热情洋溢"),
                weaknesses = listOf("过于敏感", "缺乏规划", "容易厌倦", "过分注重外在"),
                occupations = listOf("演员", "艺人", "导游", "销售员", "儿童工作者"),
                percentage = percentage
            )
            else -> MbtiResult(
                type = type,
                name = "未知类型",
                description = "这是一个特殊的人格类型组合。",
                strengths = listOf("独特个性"),
                weaknesses = listOf("需要进一步了解"),
                occupations = listOf("待发现"),
                percentage = percentage
            )
        }
    }
}
